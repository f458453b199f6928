/*
 * Runs one randomly chosen generator at a time, gated by that entry's own random trigger. When the
 * trigger fires, the entry's actions are returned and the next entry is drawn by weight; otherwise
 * nothing is produced.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.time.GameTime

data class RandomActionGenerator(
    private val actionGeneratorList: WeightedTriggerGeneratorList
) : ActionGenerator {

    /**
     * Drawn at construction, so the list needs a positive total weight by then.
     */
    private var activeGenerator = actionGeneratorList.next()

    override fun generateActions(
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        return if (activeGenerator.trigger.shouldTrigger(time, gameState) == TriggerResult.DoSomething) {
            val ret = activeGenerator.actionGenerator.generateActions(time, gameState)
            // A new entry is drawn only after firing, and the same one may come up again.
            activeGenerator = actionGeneratorList.next()
            ret
        } else emptyList()
    }

    override fun sendMessage(message: ActionGenerator.Message) {
        // Message content is ignored.
        activeGenerator.trigger.reset()
    }
}
