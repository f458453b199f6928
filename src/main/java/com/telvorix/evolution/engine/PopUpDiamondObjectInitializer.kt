/*
 * Creates the initializer for a reward diamond by merging the vortex ring location initializer
 * with PopUpDiamondAnimationInitializer. The location initializer is listed first, and the
 * animation reads gameObject.dim at the moment it is built.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class PopUpDiamondObjectInitializer private constructor() {
    companion object {
        operator fun invoke(
            bonus: GameObjectModel.RewardDiamond,
        ): ObjectInitializer {
            return MergeObjectInitializer(
                listOf(
                    VortexRingObjectInitializer.locationInitializer(),
                    PopUpDiamondAnimationInitializer(
                        bonus = bonus
                    )
                )
            )
        }
    }
}
