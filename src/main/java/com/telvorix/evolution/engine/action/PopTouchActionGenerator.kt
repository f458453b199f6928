/*
 * Builds the touch action for a container object. Any touch whose motion is not Motion.Ignore runs
 * a PopEventGenerator, wrapped in OneShotEventGenerator and adapted into a touch action generator.
 * The private constructor means callers go through the companion invoke.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.gameobject.Container
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.touch.Motion

class PopTouchActionGenerator private constructor() {
    companion object {
        /**
         * Each call builds a new chain; gameObject is what gets popped, and model is used only for
         * its modelInContainer.
         */
        operator fun invoke(
            gameObject: GameObject,
            model: Container
        ): TouchActionGenerator {
            return TriggerTouchActionGenerator(
                NotTouchActionTrigger(MotionEqualsTouchTrigger(Motion.Ignore)),
                EventGeneratorTouchActionGeneratorAdapter(
                    OneShotEventGenerator(
                        PopEventGenerator(
                            gameObject,
                            model.modelInContainer
                        )
                    )
                )
            )
        }
    }
}
