/*
 * Reports DoSomething only when the wrapped model equals CreatureMergeEventCreator.BEST_CREATURE,
 * and DoNothing for any other creature.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class FinalMergeTrigger(private val creature: GameObjectModel) : Trigger<TriggerResult> {

    override fun shouldTrigger(
        gameTime: GameTime,
        gameState: GameState
    ): TriggerResult {
        // Neither the time nor the game state is read, so every check on one instance gives the
        // same answer.
        return if (creature == CreatureMergeEventCreator.BEST_CREATURE) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
