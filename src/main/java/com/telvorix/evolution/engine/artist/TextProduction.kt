/*
 * Produces the text a game object shows, computed from the current game state.
 */
package com.telvorix.evolution.engine.artist

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject

interface TextProduction {
    fun createText(gameState: GameState, gameObject: GameObject): String
}
