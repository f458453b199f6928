/*
 * Periodically asks to spawn one game object model. Each call checks a timer and then the rule
 * master, and only when both pass does it reset the timer and return a single spawn purchase
 * action. In every other case it returns an empty list.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.ActionGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventResult
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.rules.NormalRuleMaster
import com.telvorix.evolution.engine.rules.RuleMaster
import com.telvorix.evolution.engine.time.GameTime

data class SpawnActionGenerator(
    private val gameObjectModel: GameObjectModel = Creature.Orb(Creature.Bacteria),
    private val timePerSpawn: Long = DEFAULT_TIME_PER_SPAWN,
    private val ruleMaster: RuleMaster = NormalRuleMaster()
) : ActionGenerator {

    /**
     * Built once from timePerSpawn and kept across generateActions calls, so each generator keeps
     * its own countdown.
     */
    private val timedTrigger = TimedTrigger(timePerSpawn)

    override fun generateActions(
        gameTime: GameTime,
        gameState: GameState,
    ): List<GameAction> {
        // If the timer fires but the rule check fails, the timer is not reset here, so the spawn
        // is attempted again on later calls.
        if (timedTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething &&
            ruleMaster.isEventAllowed(Event.Purchase.SpawnEvent(gameObjectModel), gameState) is EventResult.Success
        ) {
            timedTrigger.reset()
            return listOf(GameAction.Purchase.SpawnObjectAction(gameObjectModel))
        }
        return emptyList()
    }

    companion object {
        /**
         * Default wait between spawns, in the time units that TimedTrigger uses.
         */
        const val DEFAULT_TIME_PER_SPAWN = 10_000L
    }
}
