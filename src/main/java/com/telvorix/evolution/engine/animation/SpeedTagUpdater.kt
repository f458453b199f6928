package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.action.SpeedAdjustmentCalculator
import com.telvorix.evolution.engine.animation.updaters.ProgressUpdater
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId

/**
 * Progress follows the object's speed tag, from MIN_SPEED (NONE) to MAX_SPEED (COMPLETED); e.g.
 * speed 2.5 gives 0.5. An object without a speed tag gives NONE.
 */
data class SpeedTagUpdater(
    private val gameObject: GameObject
) : ProgressUpdater {
    override val duration: Long = 0L

    override fun updateProgress(progressData: ProgressData): Progress {
        val speedTag = gameObject.tags.getTag(TagId.Speed) as? GameObjectTag.Speed ?: return Progress.NONE
        val progress = (speedTag.speed - SpeedAdjustmentCalculator.MIN_SPEED) /
                (SpeedAdjustmentCalculator.MAX_SPEED - SpeedAdjustmentCalculator.MIN_SPEED)
        return Progress(progress.coerceIn(0.0, 1.0).toFloat())
    }

    override fun reset() {
        // do nothing, the progress comes from the tag
    }
}
