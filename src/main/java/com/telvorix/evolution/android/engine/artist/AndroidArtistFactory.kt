/*
 * Turns artist descriptions into drawing artists and memoises them. getArtist computes a cache key
 * and returns a cached artist if it is still alive. Otherwise it builds a new one and stores a
 * weak reference to it under that key. Construction dispatches on the artist kind: text kinds go
 * to the text factory, which may call back into getArtist for nested artists. Frames recurse and
 * compound kinds receive this factory. Bitmap kinds load their images through the asset loader,
 * and each bitmap artist built here gets freshly created paints.
 */
package com.telvorix.evolution.android.engine.artist

import com.telvorix.evolution.engine.artist.ArtistFactory
import com.telvorix.evolution.engine.artist.art.AssetLoader
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.artist.art.BitmapResource
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist
import com.telvorix.evolution.engine.gameobject.artist.NullArtist

import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap


class AndroidArtistFactory(
    private val bitmapLoader: AssetLoader<BitmapRequest, BitmapHolder>,
    private val textArtistFactory: AndroidTextArtistFactory,
    private val paintFactory: PaintFactory = PaintFactory(),
    private val colorFilterFactory: ColorFilterFactory = AndroidColorFilterFactory(),
) : ArtistFactory {
    
    /**
     * Values are weak references, so an artist no longer held elsewhere can be collected. Its
     * entry stays in the map but reads back null, and the artist is rebuilt on the next request.
     */
    private val artistCache = HashMap<Int, Reference<GameObjectArtist>>()

    /**
     * Shared by the Normal, Colored and Glow kinds; it loads the request's bitmap holder and pairs
     * it with a new paint.
     */
    private fun createBitmapArtist(artistType: ArtistType.Bitmap): BitmapArtist {
        val bitmapHolder: BitmapHolder = bitmapLoader.createAssetHolder(artistType.bitmapRequest)
        return BitmapArtist(bitmapHolder, paintFactory.createPaint())
    }

    /**
     * The when has no else branch, so adding an ArtistType subtype fails to compile until that
     * subtype is handled here.
     */
    private fun createGameObjectArtist(artistType: ArtistType): GameObjectArtist {
        return when (artistType) {
            is ArtistType.CompoundText, is ArtistType.TextBox, is ArtistType.Text -> {
                textArtistFactory.getTextArtist(artistType, this)
            }

            is ArtistType.Compound -> {
                CompoundGameObjectArtist(artistType, this)
            }

            is ArtistType.Debug -> DebugGameObjectArtist()

            ArtistType.Invisible -> NullArtist()

            is ArtistType.Shade -> ShadeArtist()

            is ArtistType.Frame -> {
                // Frames are built through createGameObjectArtist rather than getArtist, so each
                // frame artist is new and uncached. The frame set as a whole can still be cached
                // under its own key.
                val artists: ArrayList<GameObjectArtist> = ArrayList()
                for (frameArtist in artistType.frames) {
                    artists.add(createGameObjectArtist(frameArtist))
                }
                FrameArtist(artists)
            }

            is ArtistType.Bitmap -> {
                getBitmapArtist(artistType)
            }
        }
    }

    /**
     * Fill, FillRight and PowerBolt each load two holders, one for the full image and one for the
     * empty image. PowerBolt also takes two separate paints.
     */
    private fun getBitmapArtist(artistType: ArtistType.Bitmap): GameObjectArtist {
        return when (artistType) {
            is ArtistType.Bitmap.OldDeprecated -> {
                val bitmapHolder: BitmapHolder = bitmapLoader.createAssetHolder(artistType.bitmapRequest)
                OldBitmapArtist(bitmapHolder, paintFactory.createPaint())
            }

            is ArtistType.Bitmap.Normal -> {
                createBitmapArtist(artistType)
            }

            is ArtistType.Bitmap.Colored -> {
                val bitmapArtist = createBitmapArtist(artistType)
                ColoredBitmapArtist(bitmapArtist, colorFilterFactory)
            }

            is ArtistType.Bitmap.Fill -> {
                val fullBitmap: BitmapHolder = bitmapLoader.createAssetHolder(artistType.fullBitmap)
                val emptyBitmap: BitmapHolder = bitmapLoader.createAssetHolder(artistType.emptyBitmap)
                FillArtist(fullBitmap, emptyBitmap, paintFactory.createPaint(), colorFilterFactory)
            }

            is ArtistType.Bitmap.FillRight -> {
                val fullBitmap: BitmapHolder = bitmapLoader.createAssetHolder(artistType.fullBitmap)
                val emptyBitmap: BitmapHolder = bitmapLoader.createAssetHolder(artistType.emptyBitmap)
                FillRightArtist(fullBitmap, emptyBitmap, paintFactory.createPaint(), colorFilterFactory)
            }

            is ArtistType.Bitmap.Glow -> {
                GlowGameObjectArtist(createBitmapArtist(artistType.bitmapArtist))
            }

            is ArtistType.Bitmap.PowerBolt -> {
                val fullBitmap: BitmapHolder = bitmapLoader.createAssetHolder(artistType.fullBitmap)
                val emptyBitmap: BitmapHolder = bitmapLoader.createAssetHolder(artistType.emptyBitmap)
                PowerBoltArtist(
                    fullBitmap,
                    emptyBitmap,
                    paintFactory.createPaint(),
                    paintFactory.createPaint(),
                    colorFilterFactory
                )
            }
        }
    }

    /**
     * Non-Glow bitmap types share a key when their subtypes and bitmap requests are equal, so they
     * share one artist. Glow is keyed by its own hash. Nine-patch assets and plain text get no
     * key and are not cached, so each request builds a fresh artist.
     */
    private fun getCacheKey(artistType: ArtistType): Int? {
        return when (artistType) {
            is ArtistType.Bitmap.Glow -> artistType.hashCode()
            is ArtistType.Bitmap -> if (artistType.bitmapRequest.resource is BitmapResource.Android9PatchAsset) {
                 null
            } else {
                // Mixing in the concrete class hash keeps, for example, a Normal and a Colored
                // artist for the same image from sharing a key.
                31 * artistType.bitmapRequest.hashCode() + artistType.javaClass.hashCode()
            }
            is ArtistType.Text -> null
            else -> artistType.hashCode()
        }
    }

    override fun getArtist(artistType: ArtistType): GameObjectArtist {
        val key = getCacheKey(artistType)
        // A null key skips the lookup, so uncacheable types always fall through to creation, and a
        // cleared reference also reads as a miss.
        val cached = key?.let { artistCache[it] }
        val cachedArtist = cached?.get()
        if (cachedArtist != null) {
            return cachedArtist
        }
        val gameObjectArtist = createGameObjectArtist(artistType)
        // The artist is stored only after creation, so any nested getArtist calls made while
        // building it are cached first.
        if (key != null) {
            artistCache[key] = WeakReference(gameObjectArtist)
        }
        return gameObjectArtist
    }
}
