/*
 * Builds the generator that watches for the home moving from Era1 to MidLevel Era1B, then clears
 * the objects still in Era1.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorEra1 private constructor() {
    companion object {
        /**
         * A new generator is built on each call, and its objects list names only the era being
         * left, never the one being entered.
         */
        operator fun invoke(): AddRemoveObjectsEventGenerator = AddRemoveObjectsEventGenerator(
            trigger = HomeTrigger(
                GameObjectModel.Home.Background.Era1,
                GameObjectModel.Home.Background.MidLevel.Era1B,
                0
            ),
            objects = listOf(
                GameObjectModel.Home.Background.Era1
            ),
        )
    }
}
