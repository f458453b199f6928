/*
 * Drives a tutorial step. Once its timed trigger fires, it picks the highest-level creature
 * returned by the level-one creature filter for the Era1 background. It then resets the trigger,
 * records the tap event count for that creature and returns the tap animation and freeze events.
 * The creature chosen last is kept so that getState reports against the same event name; before
 * any trigger fires, that creature is Bacteria.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class CoinTapTutorialEventGenerator(val tutorial: GameObject) : EventGenerator {

    private val coinTapTrigger = TimedTrigger(5100L, 5100L)
    private val eventCounter = EventCounter()
    private var creature: Creature = Creature.Bacteria

    private fun getEventString(creature: Creature) = EventToName.creatureToName("tap", creature)

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // check is inline, so this lambda runs only when the trigger has not fired, and its return
        // leaves generateEvents with an empty list instead of throwing.
        check(coinTapTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
            return emptyList()
        }

        /*
         * Pick the highest level creature; without one there is nothing to tap
         */
        val creatureObj: GameObject = MergeTutorialEventTrigger.levelOneCreatureFilter(
            gameState.gameObjects,
            GameObjectModel.Home.Background.Era1
        ).maxByOrNull { (it.model as? Creature)?.level ?: Int.MIN_VALUE }
            ?: return emptyList()

        /*
        Consume Trigger
         */
        coinTapTrigger.reset()
        creature = creatureObj.model as Creature
        eventCounter.setEventCount(gameState, getEventString(creature))
        return TutorialEventGenerator.createTapAnimationAndFreezeCreature(gameState, tutorial, creatureObj)
    }

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        return eventCounter.getState(gameState, getEventString(creature))
    }
}
