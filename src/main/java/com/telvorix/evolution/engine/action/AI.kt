/*
 * Picks an AI action in two steps: aiBrain.think reads the state for self, and aiBrawn.act turns
 * that thought into the returned AIAction.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject

data class AI(private val aiBrain: AIBrain, private val aiBrawn: AIBrawn) {
    fun think(gameState: GameState, self: GameObject): AIAction {
        val thought = aiBrain.think(gameState, self)
        return aiBrawn.act(thought)
    }
}
