/*
 * Emits a timed spawn: generateEvents finds the location of the model's home and builds a
 * spawn-orb sound placed there. When the timed trigger fires and the rule master accepts the spawn
 * event, it resets the trigger and returns the spawn event followed by the sound. In every other
 * case it returns an empty list.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventResult
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.rules.NormalRuleMaster
import com.telvorix.evolution.engine.rules.RuleMaster
import com.telvorix.evolution.engine.time.GameTime

data class SpawnEventGenerator(
    private val modelToSpawn: GameObjectModel,
    private val timePerSpawn: Long,
    private val ruleMaster: RuleMaster = NormalRuleMaster(),
    private val gameObjectHomeLocator: GameObjectHomeLocator = GameObjectHomeLocator()
) : EventGenerator {
    /**
     * Built once, so every returned spawn event is this same object.
     */
    private val spawnEvent = Event.Purchase.SpawnEvent(modelToSpawn)
    private val timedTrigger = TimedTrigger(timePerSpawn)

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val homeLocation = gameObjectHomeLocator.getHomeLocation(gameState, modelToSpawn.home)

        val sound = Event.PlaySound(SoundTemplate.spawnOrb.copy(dimOfOrigin = homeLocation))
        // The rule master is consulted only after the trigger fires, because && short-circuits. A
        // refused spawn leaves the trigger unreset.
        return if (
            timedTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething
            && ruleMaster.isEventAllowed(spawnEvent, gameState) is EventResult.Success
        ) {
            timedTrigger.reset()
            listOf(spawnEvent, sound)
        } else {
            emptyList()
        }
    }
}
