/*
 * Builds a trigger that combines a viewport band from 1.0 to 1.001 with a WalkingFish model count
 * that is checked against 2.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.Creature

class Era2MergePromptTrigger private constructor() {
    companion object {
        private const val DELTA = 1e-3f
        private const val WALKING_FISH_REQUIRED = 2

        operator fun invoke(): Trigger<TriggerResult> {
            // This band is the same one Era1NavEventTrigger uses, but here it is written with the
            // literal 1.0f rather than a named constant.
            return LogicalAndTrigger(
                ViewPortTrigger(1.0f, 1.0f + DELTA),
                ModelCountTrigger(StaticGameObjectModelMatcher(Creature.WalkingFish), WALKING_FISH_REQUIRED)
            )
        }
    }
}
