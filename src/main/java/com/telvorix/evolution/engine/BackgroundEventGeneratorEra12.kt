/*
 * Builds the generator that watches for the home moving from Era12 to MidLevel Era12B, then clears
 * the objects still in Era12.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorEra12 private constructor() {
    companion object {
        /**
         * The trigger's first argument and the objects list name the same era, so this generator
         * cleans up only the era it leaves.
         */
        operator fun invoke(): AddRemoveObjectsEventGenerator = AddRemoveObjectsEventGenerator(
            trigger = HomeTrigger(
                GameObjectModel.Home.Background.Era12,
                GameObjectModel.Home.Background.MidLevel.Era12B,
                0
            ),
            objects = listOf(
                GameObjectModel.Home.Background.Era12
            ),
        )
    }
}
