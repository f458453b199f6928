/*
 * Returns the same text on every call, ignoring game state and the requesting object.
 */
package com.telvorix.evolution.engine.artist

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject

data class FixedTextProducer(private val text: String) : TextProduction {
    override fun createText(gameState: GameState, gameObject: GameObject): String = text
}
