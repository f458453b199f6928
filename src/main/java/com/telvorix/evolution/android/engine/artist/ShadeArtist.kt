/*
 * Darkens the whole canvas with black at the sprite alpha, ignoring the object's position and
 * size. The constructor is private and invoke returns one shared instance, so ShadeArtist() always
 * yields the same object.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

class ShadeArtist private constructor() : GameObjectArtist {
    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {
        canvas.drawARGB(gameObject.spriteDim.alpha, 0, 0, 0)
    }

    /**
     * Nothing to load, since no bitmap is drawn.
     */
    override fun init(gameObject: GameObject) {}

    companion object {

        operator fun invoke(): ShadeArtist = singleton
        private val singleton = ShadeArtist()
    }
}
