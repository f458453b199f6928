/*
 * Builds a touch action generator that reacts only when the given object is selected and the
 * motion is Up. Both triggers sit in a LogicalAndTouchTrigger, and an adapter passes matching
 * touches to a BoostDialogEventGenerator.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.touch.Motion

class BoostDialogTouchActionGenerator private constructor() {
    companion object {
        operator fun invoke(
            gameObject: GameObject,
        ): TouchActionGenerator = TriggerTouchActionGenerator(
            LogicalAndTouchTrigger(
                listOf(
                    IsSelectedTouchTrigger(gameObject),
                    MotionEqualsTouchTrigger(Motion.Up),
                ),
            ),
            EventGeneratorTouchActionGeneratorAdapter(
                BoostDialogEventGenerator(),
            ),
        )
    }
}
