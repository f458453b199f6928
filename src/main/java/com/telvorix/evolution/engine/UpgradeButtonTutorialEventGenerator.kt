/*
 * Shows the upgrade button tutorial once the upgrades button exists and the TIME_DELAY wait has
 * passed, then reports completion after a further tap on that button. generateEvents delegates to
 * a TriggeredEventGenerator that wraps UpgradeButtonTutorialTrigger in a DelayTrigger and pairs it
 * with UpgradeButtonTutorialEvents. Whenever that generator returns events, the current tap count
 * from history is remembered in eventCount. getState compares later tap counts against that
 * snapshot.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class UpgradeButtonTutorialEventGenerator(
    private val tutorial: GameObject,
    private val triggeredEventGenerator: TriggeredEventGenerator =
        TriggeredEventGenerator(
            trigger = DelayTrigger(
                timeTrigger = TimedTrigger(TIME_DELAY, TIME_DELAY),
                trigger = UpgradeButtonTutorialTrigger()
            ),
            eventGenerator = UpgradeButtonTutorialEvents(tutorial)
        )
) : EventGenerator {

    companion object {
        private const val TIME_DELAY = 4000L
    }

    /**
     * Starts at Double.MAX_VALUE so no tap count can exceed it, and the state stays Active until
     * the tutorial has fired.
     */
    var eventCount: Double = Double.MAX_VALUE

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val result = triggeredEventGenerator.generateEvents(gameTime, gameState)
        // Overwritten on every non-empty result, so the snapshot follows the latest firing.
        if (result.isNotEmpty()) {
            eventCount = gameState.getEventCount()
        }
        return result
    }

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        // Example: the tutorial fires with 2 recorded taps, so eventCount is 2.0. A third tap
        // makes the count 3.0 and the state Complete.
        return if (gameState.getEventCount() > eventCount) {
            EventGenerator.State.Complete
        } else {
            EventGenerator.State.Active
        }
    }

    private fun GameState.getEventCount(): Double {
        return history.getEventCount(
            EventToName.buttonToName(
                statsName = "tap",
                model = GameObjectModel.Fixed.UpgradesButton
            )
        )
    }
}
