/*
 * Builds the animation data for the merge-energy effect by merging two parts. One part uses a Null
 * updater to follow the given dimension. The other part is driven by Time(duration) and rotates
 * from 0 to FULL_ROTATION. The private constructor and companion invoke let callers write
 * MergeEnergyAnimation(...) as if constructing it, but they get AnimationData back.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.Rotation

class MergeEnergyAnimation private constructor() {
    companion object {
        private const val FULL_ROTATION = 180f
        operator fun invoke(dimToFollow: Dimension, duration: Long): AnimationData {
            return AnimationData.Merge(
                listOf(
                    AnimationData.Base(
                        AnimationUpdater.Null,
                        AnimationTransformer.Follow(dimToFollow)
                    ),
                    AnimationData.Base(
                        AnimationUpdater.Time(duration),
                        AnimationTransformer.Rotate(Rotation(0f), Rotation(FULL_ROTATION))
                    )
                )
            )
        }
    }
}
