package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorEra11B private constructor() {
    companion object {
        /**
         * Both trigger homes and the cleared location are MidLevel Era11B, so this only clears
         * objects in Era11B.
         */
        operator fun invoke(): AddRemoveObjectsEventGenerator = AddRemoveObjectsEventGenerator(
            trigger = HomeTrigger(
                GameObjectModel.Home.Background.MidLevel.Era11B,
                GameObjectModel.Home.Background.MidLevel.Era11B,
                0
            ),
            objects = listOf(
                GameObjectModel.Home.Background.MidLevel.Era11B
            ),
        )
    }
}
