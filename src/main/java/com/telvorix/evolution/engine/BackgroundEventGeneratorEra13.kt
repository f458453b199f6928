/*
 * Builds the generator that watches for the home moving from Era13 to MidLevel Era13B, then clears
 * the objects still in Era13.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorEra13 private constructor() {
    companion object {
        /**
         * A new generator is built on each call, and its objects list names only Era13, the era
         * being left, never Era13B.
         */
        operator fun invoke(): AddRemoveObjectsEventGenerator = AddRemoveObjectsEventGenerator(
            trigger = HomeTrigger(
                GameObjectModel.Home.Background.Era13,
                GameObjectModel.Home.Background.MidLevel.Era13B,
                0
            ),
            objects = listOf(
                GameObjectModel.Home.Background.Era13
            ),
        )
    }
}
