/*
 * Handles a warp powerup purchase by rebuilding every existing warp timer, removing warp icons,
 * spawning the purchased objects and recomputing the game's time multiplier. handleEvent first
 * finds the smallest elapsed time, then removes each warp timer and respawns an edited copy
 * through one SpawnEventHandler, so at most one copy is drawn. setTimeMultiplier runs last, after
 * all removals and spawns, over whatever warp timers gameState then holds.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.action.Event.Purchase.SpawnEvent
import com.telvorix.evolution.engine.action.Event.Purchase.WarpPowerup
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Fixed
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel

class WarpPowerupEventHandler : SingleEventHandler {

    /**
     * Copies a warp timer, keeping its period and elapsed time; the new trigger's third argument
     * is the inverse of the purchased timer's draw flag.
     */
    private fun createWarpTimerModel(
        model: Fixed.FixedText.WarpTimer,
        event: WarpPowerup,
        shortestElapsedTime: Long,
        timerDrawn: Boolean
    ): Fixed.FixedText.WarpTimer {
        val wt = model.run {
            copy(
                timedTrigger = TimedTrigger(
                    timedTrigger.timePerEvent,
                    timedTrigger.timeElapsed,
                    !event.warpTimer.draw
                ),
                // only the first timer with the shortest elapsed time is drawn
                draw = timedTrigger.timeElapsed == shortestElapsedTime && !timerDrawn && event.replace && event.warpTimer.draw
            )
        }
        return wt
    }

    /**
     * Returns the smallest timeElapsed among warp timers, or Long.MAX_VALUE when there are none,
     * so then no copy can match it.
     */
    private fun findShortestTimer(gameState: MutableGameState): Long {
        var shortestElapsedTime = Long.MAX_VALUE
        for (go in gameState.gameObjects) {
            val model = (go as MutableGameObject).model
            if (model is Fixed.FixedText.WarpTimer) {
                if (model.timedTrigger.timeElapsed < shortestElapsedTime) {
                    shortestElapsedTime = model.timedTrigger.timeElapsed
                }
            }
        }
        return shortestElapsedTime
    }

    /**
     * Rebuilds the multiplier from 1.0: each unpaused warp timer adds its timeMultiple, then the
     * sum is rounded down to a multiple of it; with one timer of 5.0, 1.0 + 5.0 = 6.0, minus 6.0 %
     * 5.0 = 1.0, gives 5.0, and a second 5.0 timer gives 10.0.
     */
    private fun setTimeMultiplier(gameState: MutableGameState) {
        gameState.timeMultiplier = 1.0
        for (go in gameState.gameObjects) {
            val model = (go as MutableGameObject).model
            if (model is Fixed.FixedText.WarpTimer) {
                if (!model.timedTrigger.paused) {
                    gameState.timeMultiplier += model.timeMultiple
                    gameState.timeMultiplier -=
                        gameState.timeMultiplier % model.timeMultiple
                    // A timeMultiple of zero makes the remainder NaN; such a result falls back to
                    // TIME_WARP_MULTIPLIER, is reported, and the loop carries on from that value.
                    if (gameState.timeMultiplier.isInfinite() || gameState.timeMultiplier.isNaN()) {
                        gameState.timeMultiplier = TIME_WARP_MULTIPLIER
                        gameState.errorHandler.handleError(BadWarpTimerError(model.toString()))
                    }
                }
            }
        }
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event !is WarpPowerup) return
        val spawnEventHandler = SpawnEventHandler()
        val shortestElapsedTime = findShortestTimer(gameState)
        var timerDrawn = false
        for (go in gameState.gameObjects) {
            go as MutableGameObject
            val model = go.model
            if (model is Fixed.FixedText.WarpTimer) {
                gameState.removeObject(go)
                val wt = createWarpTimerModel(model, event, shortestElapsedTime, timerDrawn)
                // Once one copy is drawn, later copies with the same elapsed time stay hidden.
                timerDrawn = timerDrawn || wt.draw
                spawnEventHandler.handleEvent(
                    SpawnEvent(wt),
                    gameState,
                    industrialComplex
                )
            }
            if (model is WarpIconGameObjectModel) {
                gameState.removeObject(go)
            }
        }
        // Without replace, the purchased timer is spawned alongside the existing ones as a new
        // object.
        if (!event.replace) {
            spawnEventHandler.handleEvent(
                SpawnEvent(event.warpTimer),
                gameState,
                industrialComplex
            )
        }
        spawnEventHandler.handleEvent(
            SpawnEvent(event.model),
            gameState,
            industrialComplex
        )
        setTimeMultiplier(gameState)
    }

    companion object {
        const val TIME_WARP_MULTIPLIER = 5.0
        const val DURATION_OF_WARP = 20 * 60 * 1000L //20 minutes
    }

    data class BadWarpTimerError(
        val msg: String,
    ) : Throwable()
}
