/*
 * Reports DoSomething once the wrapped object has no animation or its animation has completed. It
 * reports DoNothing while the object is still animating.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.animation.NullAnimation
import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.animation.ProgressData
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class NotAnimatingTrigger(
    private val gameObject: GameObject
) : Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if (isDoneAnimating(gameObject)) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }

    companion object {
        fun isDoneAnimating(gameObject: GameObject): Boolean {
            // The no-animation case is detected by equality with a fresh NullAnimation().
            // Otherwise the animation's progress is queried with ProgressData(0L), and any value
            // at or past Progress.COMPLETED counts as done.
            return gameObject.animation == NullAnimation() ||
                    gameObject.animation.updateProgress(ProgressData(0L)) >= Progress.COMPLETED
        }
    }
}
