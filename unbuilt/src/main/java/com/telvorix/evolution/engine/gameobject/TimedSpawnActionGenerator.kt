/*
 * Emits spawn actions in timed bursts. When the activity trigger fires, a period opens in which
 * each firing of the spawn trigger yields one spawn action, until objectsPerEvent have spawned.
 * Production then pauses until the activity trigger fires again. No call produces anything while
 * the viewport rule disallows it. The counter and flag persist across calls, so each instance
 * tracks one spawner's progress.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.ActionGenerator
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.time.GameTime

data class TimedSpawnActionGenerator(
    private val activityTrigger: TimedTrigger,
    private val spawnTrigger: TimedTrigger,
    private val objectsPerEvent: Int,
    private val objectToSpawn: GameObjectModel,
    private val animationType: AnimationType,
    private val viewportActionRule: ViewportActionRule = ViewportActionRule(
        min = Float.MIN_VALUE,
        max = Float.MAX_VALUE
    )
) : ActionGenerator {

    private var counter = 0
    /**
     * Starts true, so spawning can begin before the activity trigger first fires.
     */
    private var produceObjects = true

    override fun generateActions(
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        if (!viewportActionRule.isAllowed(gameState)) return emptyList()
        if (activityTrigger.shouldTrigger(time.timeElapsed)) {
            produceObjects = true
            activityTrigger.reset()
        }
        // Stop producing once this activity period has spawned its quota
        if (counter >= objectsPerEvent) {
            // The quota is checked before spawning. With objectsPerEvent 3, the call after the
            // third spawn resets the counter and stops production.
            counter = 0
            produceObjects = false
        }
        if (produceObjects && spawnTrigger.shouldTrigger(time.timeElapsed)) {
            spawnTrigger.reset()
            counter++
            return listOf(
                GameAction.Purchase.SpawnObjectAction(
                    objectToSpawn,
                    animationType
                )
            )
        }
        return emptyList()
    }
}
