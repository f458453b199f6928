/*
 * Gates a wrapped action generator on a game object's animation: actions are passed through only
 * once the object is idle, and messages are always forwarded unchanged.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.animation.NullAnimation
import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.animation.ProgressData
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class CreatureActionGenerator(
    private val gameObject: GameObject,
    private val randomActionGenerator: ActionGenerator
) : ActionGenerator {

    override fun generateActions(time: GameTime, gameState: GameState): List<GameAction> {
        // While an animation is still running, this returns no actions and the wrapped generator
        // is not called for that tick.
        return if (isDoneAnimating()) {
            randomActionGenerator.generateActions(time, gameState)
        } else {
            emptyList()
        }
    }

    override fun sendMessage(message: ActionGenerator.Message) {
        randomActionGenerator.sendMessage(message)
    }

    /**
     * Idle means either a NullAnimation or an animation whose updateProgress, given
     * ProgressData(0L, 0f), answers Progress.COMPLETED. The NullAnimation check comes first and
     * short-circuits the call.
     */
    private fun isDoneAnimating(): Boolean {
        return gameObject.animation is NullAnimation
                || gameObject.animation.updateProgress(ProgressData(0L, 0f)) == Progress.COMPLETED
    }

    companion object {
        const val MIN_TIME_UNTIL_MOVEMENT = 2333L
        const val MAX_TIME_UNTIL_MOVEMENT = 5000L
        const val MIN_TIME_BEFORE_SHAKE = 500L
        const val MAX_TIME_BEFORE_SHAKE = 4000L
    }
}
