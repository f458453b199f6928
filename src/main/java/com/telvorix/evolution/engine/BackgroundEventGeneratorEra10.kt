/*
 * Builds the generator that watches for the home moving from Era10 to MidLevel Era10B, then clears
 * the objects still in Era10.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorEra10 private constructor() {
    companion object {
        /**
         * The trigger's first argument and the objects list name the same era, so this generator
         * cleans up only the era it leaves.
         */
        operator fun invoke(): AddRemoveObjectsEventGenerator = AddRemoveObjectsEventGenerator(
            trigger = HomeTrigger(
                GameObjectModel.Home.Background.Era10,
                GameObjectModel.Home.Background.MidLevel.Era10B,
                0
            ),
            objects = listOf(
                GameObjectModel.Home.Background.Era10
            ),
        )
    }
}
