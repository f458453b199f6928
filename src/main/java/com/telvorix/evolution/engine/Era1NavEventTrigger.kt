/*
 * Builds a trigger that joins three checks under LogicalAndTrigger: a viewport band starting at
 * 1.0, a static match on the era-one nav button model, and a negated dynamic match on a text box
 * model.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel

class Era1NavEventTrigger private constructor() {
    companion object {
        /**
         * DELTA widens the single point START_ERA_2 into the band 1.0f to 1.001f, because a band
         * with zero width could not be matched by any range check.
         */
        private const val DELTA = 1e-3f
        private const val START_ERA_2 = 1.0f

        operator fun invoke(): Trigger<TriggerResult> {
            return LogicalAndTrigger(
                listOf(
                    ViewPortTrigger(START_ERA_2, START_ERA_2 + DELTA),
                    ModelTrigger(StaticGameObjectModelMatcher(EraOneNavButtonGameObjectModel())),
                    NotTrigger(ModelTrigger(DynamicGameObjectModelMatcher(TextBoxGameObjectModel(Text()))))
                )
            )
        }
    }
}
