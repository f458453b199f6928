/*
 * Something that draws the whole game state onto an Android canvas.
 */
package com.telvorix.evolution.engine.artist

import android.graphics.Canvas
import com.telvorix.evolution.engine.GameState

interface Artist {
    fun draw(canvas: Canvas, gameState: GameState)
}
