/*
 * Turns two timed triggers into bursts of spawn events. Each tick where both triggers fire returns
 * the main generator's events, and the first spawn of a burst also gets the start generator's
 * events in front of them. After objectsPerEvent spawns, the activity trigger is reset. The
 * viewport action rule gates all of this.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.time.GameTime

data class TimedSpawnEventGenerator(
    private val activityTrigger: TimedTrigger,
    private val spawnTrigger: TimedTrigger,
    private val objectsPerEvent: Int,
    private val eventGenerators: StageGenerators,
    private val viewportActionRule: ViewportActionRule = ViewportActionRule(
        start = -Float.MAX_VALUE,
        end = Float.MAX_VALUE
    )
) : EventGenerator {

    /**
     * Counts the spawns made so far in the current burst and wraps to 0 when it reaches
     * objectsPerEvent.
     */
    private var counter = 0

    private fun generateSpawnEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        var events = listOf<Event>()
        // Because && short-circuits, the spawn trigger is checked only when the activity trigger
        // fires.
        if (activityTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething
            && spawnTrigger.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething
        ) {
            spawnTrigger.reset()
            val firstSpawn = counter == 0
            counter++
            if (counter >= objectsPerEvent) {
                counter = 0
                activityTrigger.reset()
            }
            events = if (firstSpawn) {
                // The start generator also runs on the first spawn after the counter was reset.
                eventGenerators.startEventGenerator.generateEvents(gameTime, gameState) +
                        eventGenerators.mainEventGenerator.generateEvents(gameTime, gameState)
            } else {
                eventGenerators.mainEventGenerator.generateEvents(gameTime, gameState)
            }
        }
        return events
    }

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> =
        if (viewportActionRule.isAllowed(gameState)) generateSpawnEvents(gameTime, gameState) else emptyList()
}
