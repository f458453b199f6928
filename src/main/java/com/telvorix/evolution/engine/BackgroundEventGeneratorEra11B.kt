package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorEra11B private constructor() {
    companion object {
        /**
         * Watches for the home moving from MidLevel Era11B to Era12, then clears every object
         * still in Era11B.
         */
        operator fun invoke(): AddRemoveObjectsEventGenerator = AddRemoveObjectsEventGenerator(
            trigger = HomeTrigger(
                GameObjectModel.Home.Background.MidLevel.Era11B,
                GameObjectModel.Home.Background.Era12,
                0
            ),
            objects = listOf(
                GameObjectModel.Home.Background.MidLevel.Era11B
            ),
        )
    }
}
