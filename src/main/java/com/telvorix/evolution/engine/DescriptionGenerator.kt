package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

/**
 * bitmapRequest takes no game state, unlike createDescription.
 */
interface DescriptionGenerator{
    fun createDescription(gameState: GameState): Description

    val bitmapRequest:BitmapRequest
}
