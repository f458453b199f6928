/*
 * Picks the initializer for a creature spawned by a pop. Both variants center the creature on the
 * given dimension and apply CreatureInitializer with the bonus. When the bonus has betterCreature
 * set, CreatureGlowInitializer is also added to the merged list, between the centering and the
 * creature setup.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.PopBonus

class PopCreatureObjectInitializer private constructor() {

    companion object {
        operator fun invoke(popBonus: PopBonus, dim: Dimension): ObjectInitializer {
            return if (popBonus.betterCreature) {
                MergeObjectInitializer(
                    listOf(
                        CenterDimensionObjectInitializer(dim),
                        CreatureGlowInitializer(),
                        CreatureInitializer(popBonus)
                    )
                )
            } else {
                MergeObjectInitializer(
                    listOf(
                        CenterDimensionObjectInitializer(dim),
                        CreatureInitializer(popBonus)
                    )
                )
            }
        }
    }
}
