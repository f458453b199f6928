/*
 * Tints a bitmap by putting a color filter built from the sprite's HSV color on the wrapped
 * BitmapArtist's paint, then delegating both init and draw to that artist.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

data class ColoredBitmapArtist(private val bitmapArtist: BitmapArtist,
                               private val colorFilterFactory: ColorFilterFactory =
                                       AndroidColorFilterFactory()) : GameObjectArtist {

    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {
        with(gameObject) {
            // The filter is set on the shared paint before every draw and stays on it afterwards,
            // so the wrapped artist always draws with the latest color.
            bitmapArtist.paint.colorFilter =
                    colorFilterFactory.getColorFilter(spriteDim.color)
            bitmapArtist.draw(canvas, this, gameState)
        }
    }

    override fun init(gameObject: GameObject) {
        bitmapArtist.init(gameObject)
    }
}
