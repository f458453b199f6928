package com.telvorix.evolution.engine.artist

import android.graphics.Canvas
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Dimension

interface Drawable {

    fun draw(canvas: Canvas, gameState: GameState)

    val dim: Dimension
    val spriteDim: Dimension
}
