/*
 * Builds artists for the three text kinds that the general artist factory delegates. Each build
 * converts the text description into layout data, loads the requested typeface and obtains a text
 * producer. These go into the artist along with new paints. Compound text becomes two independent
 * plain text artists inside one compound artist. A text box asks the calling factory for the
 * artist beneath its text, so that artist may come from the calling factory's cache.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Paint

import com.telvorix.evolution.android.engine.artist.art.AndroidTypefaceAssetLoader
import com.telvorix.evolution.engine.artist.TextProduction
import com.telvorix.evolution.engine.artist.art.TypefaceHolder
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.TextAlign
import com.telvorix.evolution.engine.gameobject.TextArtistData
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

import kotlin.Triple

class AndroidTextArtistFactory(
    private val typefaceAssetLoader: AndroidTypefaceAssetLoader,
    private val textProducerFactory: TextProducerFactory,
    private val paintFactory: PaintFactory = PaintFactory(),
) {

    companion object {
        /**
         * Maps each engine alignment one-to-one to a paint alignment, and copies the width
         * percentage, superscript and shadow settings unchanged.
         */
        fun textArtistDataToTextData(textArtistData: TextArtistData): TextData {
            val align: Paint.Align = when (textArtistData.alignment) {
                TextAlign.Center -> Paint.Align.CENTER
                TextAlign.Left -> Paint.Align.LEFT
                TextAlign.Right -> Paint.Align.RIGHT
            }
            return TextData(
                percentOfWidth = textArtistData.textPercentOfObjectWidth,
                alignment = align,
                superScript = textArtistData.superScript,
                shadowLayer = textArtistData.shadowLayer
            )
        }
    }

    /**
     * Any other kind throws, but the general factory routes only these three kinds here.
     */
    fun getTextArtist(artistType: ArtistType, androidArtistFactory: AndroidArtistFactory): GameObjectArtist {
        return when (artistType) {
            is ArtistType.CompoundText -> createCompoundTextArtist(artistType)
            is ArtistType.Text -> createTextArtist(artistType)
            is ArtistType.TextBox -> createTextBoxArtist(artistType, androidArtistFactory)
            else -> throw UnsupportedOperationException("Unhandled artist type for $artistType")
        }
    }

    private fun createCompoundTextArtist(compoundText: ArtistType.CompoundText): GameObjectArtist {
        // Each side is rewrapped as a plain Text type and built directly, so neither side goes
        // through the cache.
        val leftArtistType = ArtistType.Text(compoundText.leftData)
        val leftArtist = createTextArtist(leftArtistType)
        val rightArtistType = ArtistType.Text(compoundText.rightData)
        val rightArtist = createTextArtist(rightArtistType)
        return CompoundGameObjectArtist(leftArtist, rightArtist)
    }

    private fun createTextArtist(artistType: ArtistType.Text): GameObjectArtist {
        val (textData, typefaceHolder, textProducer) = triple(artistType.textArtistData)
        return TextGameObjectArtist(
            textData,
            typefaceHolder,
            textProducer,
            artistType.textArtistData.dynamicSize,
            paintFactory.createPaint(),
            paintFactory.createPaint(),
        )
    }

    private fun createTextBoxArtist(
        artistType: ArtistType.TextBox,
        androidArtistFactory: AndroidArtistFactory
    ): GameObjectArtist {
        val (textData, typefaceHolder, textProducer) = triple(artistType.textArtistData)
        // Goes back through the general factory, so the underlying artist may be cached and
        // shared.
        val nestedArtist = androidArtistFactory.getArtist(artistType.underArtist)
        return TextBoxGameObjectArtist(
            nestedArtist,
            textData,
            typefaceHolder,
            textProducer,
            paintFactory.createPaint()
        )
    }

    /**
     * The bold UI default never applies here, because the only caller always passes the
     * description's request.
     */
    private fun getTypefaceHolder(typefaceRequest: TypefaceRequest = TypefaceRequest.UiFontBold): TypefaceHolder {
        return typefaceAssetLoader.createAssetHolder(typefaceRequest)
    }

    private fun triple(textArtistData: TextArtistData): Triple<TextData, TypefaceHolder, TextProduction> {
        val textData = textArtistDataToTextData(textArtistData)
        val typefaceHolder = getTypefaceHolder(textArtistData.typefaceRequest)
        val textProducer = textProducerFactory.getTextProducer(textArtistData.textProducer)
        return Triple(textData, typefaceHolder, textProducer)
    }
}
