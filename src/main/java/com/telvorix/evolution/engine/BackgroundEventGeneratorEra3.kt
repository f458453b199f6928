/*
 * Builds the event generator that lists the Era3 background, with mid-level Era3B as the next
 * background and evolution 0.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra3 private constructor() {
    companion object {

        /**
         * It keys on TreeHill6, one of the objects Era2B's generator lists, not on Era3 itself.
         */
        operator fun invoke() = AddRemoveObjectsEventGenerator(
            HomeTrigger(
                viewPortObject = GameObjectModel.Home.Animated.TreeHill6,
                increaseBackgroundSize = GameObjectModel.Home.Background.MidLevel.Era3B,
                viewPortEvolution = 0
            ),
            objects = listOf(
                GameObjectModel.Home.Background.Era3,
            ),
        )
    }
}
