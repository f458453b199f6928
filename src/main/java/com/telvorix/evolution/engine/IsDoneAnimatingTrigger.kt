/*
 * A trigger that returns DoSomething once the given object's animation has finished, and DoNothing
 * while it is still running.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.animation.NullAnimation
import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.animation.ProgressData
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class IsDoneAnimatingTrigger(private val gameObject: GameObject) :
    Trigger<TriggerResult> {
    /**
     * gameTime and gameState are ignored; the result depends only on the object's animation.
     */
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult =
        if (isDoneAnimating(gameObject)) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }

    companion object {
        /**
         * An animation equal to NullAnimation() counts as done. Otherwise, progress is obtained by
         * calling updateProgress with ProgressData(0L), and the animation counts as done at
         * Progress.COMPLETED or above.
         */
        fun isDoneAnimating(gameObject: GameObject): Boolean {
            return if (gameObject.animation == NullAnimation()) {
                true
            } else {
                val progress =
                    gameObject.animation.updateProgress(ProgressData(0L))
                progress >= Progress.COMPLETED
            }
        }
    }
}
