/*
 * Builds the generator that watches for the home moving from Era11 to MidLevel Era11B, then clears
 * the objects still in Era11.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorEra11 private constructor() {
    companion object {
        /**
         * A new generator is built on each call; the Era11B generator carries the chain on from
         * the MidLevel step toward Era12.
         */
        operator fun invoke(): AddRemoveObjectsEventGenerator = AddRemoveObjectsEventGenerator(
            trigger = HomeTrigger(
                GameObjectModel.Home.Background.Era11,
                GameObjectModel.Home.Background.MidLevel.Era11B,
                0
            ),
            objects = listOf(
                GameObjectModel.Home.Background.Era11
            ),
        )
    }
}
