/*
 * Given its own object and the game state, a lobe yields one AIThought.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject

interface Lobe {
    fun ponder(self: GameObject, gameState: GameState): AIThought
}
