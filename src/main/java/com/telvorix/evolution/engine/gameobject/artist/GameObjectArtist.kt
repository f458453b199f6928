/*
 * Defines an artist for one game object: init prepares it for an object, and draw paints that
 * object onto a canvas using the game state.
 */
package com.telvorix.evolution.engine.gameobject.artist

import android.graphics.Canvas
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject

interface GameObjectArtist {
    fun init(gameObject: GameObject)
    fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState)
}
