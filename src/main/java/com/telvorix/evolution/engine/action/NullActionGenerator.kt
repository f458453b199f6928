/*
 * Action generator that never produces actions. The private constructor plus invoke means
 * NullActionGenerator() returns the same shared instance each time.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.time.GameTime

class NullActionGenerator private constructor() : ActionGenerator {
    override fun generateActions(gameTime: GameTime, gameState: GameState): List<GameAction> =
        listOf()

    companion object {
        private val singleton = NullActionGenerator()

        operator fun invoke(): NullActionGenerator = singleton
    }
}
