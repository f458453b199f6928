/*
 * Builds the trigger for the too-much-energy prompt by joining four conditions in a
 * LogicalAndTrigger.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

class TooMuchEnergyPromptTrigger private constructor() {
    companion object {
        private const val DELTA = 0.001f
        operator fun invoke(): Trigger<TriggerResult> {
            return LogicalAndTrigger(
                listOf(
                    MinMergeTrigger(Creature.Salamander.level),
                    ViewPortTrigger(0f, DELTA),
                    NotTrigger(ModelTrigger(DynamicGameObjectModelMatcher(TutorialGameObjectModel()))),
                    TooMuchEnergyTrigger()
                )
            )
        }
    }
}
