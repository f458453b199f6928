/*
 * Returns DoSomething only when the creature's home differs from its nextCreature's home, and
 * DoNothing otherwise. It ignores time and state.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.time.GameTime

data class LastCreatureInEraTrigger(private val creature: Creature) : Trigger<TriggerResult> {

    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if (creature.home != creature.nextCreature.home) TriggerResult.DoSomething else TriggerResult.DoNothing
    }
}
