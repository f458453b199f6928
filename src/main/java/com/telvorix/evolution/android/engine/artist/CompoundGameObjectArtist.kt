/*
 * Combines exactly two artists into one, forwarding init and draw to each in turn. The companion
 * invoke builds one from a Compound artist type by resolving each listed type through the factory.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.ArtistFactory
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

data class CompoundGameObjectArtist(val firstArtist: GameObjectArtist,
                                    val secondArtist: GameObjectArtist) :
        GameObjectArtist {
    /**
     * The second artist draws after the first, so it paints on top.
     */
    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {
        firstArtist.draw(canvas, gameObject, gameState)
        secondArtist.draw(canvas, gameObject, gameState)
    }

    override fun init(gameObject: GameObject) {
        firstArtist.init(gameObject)
        secondArtist.init(gameObject)
    }

    companion object {
        operator fun invoke(artistType: ArtistType.Compound, artistFactory: ArtistFactory):
                GameObjectArtist {
            // Any count other than two, including an empty list, throws instead of building an
            // artist.
            if (artistType.artistTypes.size != 2) {
                throw UnsupportedOperationException("Must have two artists")
            } else {
                // Destructuring takes the two resolved artists in list order as first and second.
                val (a1, a2) = artistType.artistTypes.map { artistFactory.getArtist(it) }
                return CompoundGameObjectArtist(a1, a2)
            }
        }
    }

}
