/*
 * Animates an object by choosing one artist from frames for each draw, indexed by the object's
 * spriteDim.depth. init is forwarded to every frame so each one is prepared, whichever is picked
 * later.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

data class FrameArtist(
    private val frames: List<GameObjectArtist>
) : GameObjectArtist {

    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {
        // The index wraps, e.g. depth 7 with three frames picks frames[1]. frames must not be
        // empty, or the modulo divides by zero.
        frames[gameObject.spriteDim.depth % frames.size].draw(canvas, gameObject, gameState)
    }

    override fun init(gameObject: GameObject) {
        frames.forEach {
            it.init(gameObject)
        }
    }
}
