/*
 * Implements both artist methods as no-ops; the private constructor makes the companion's
 * singleton the only instance.
 */
package com.telvorix.evolution.engine.gameobject.artist

import android.graphics.Canvas
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject

class NullArtist private constructor() : GameObjectArtist {
    override fun init(gameObject: GameObject) = Unit

    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) = Unit

    companion object {
        val singleton = NullArtist()

        /**
         * Lets callers write NullArtist() and still receive the shared singleton.
         */
        operator fun invoke(): NullArtist = singleton
    }
}
