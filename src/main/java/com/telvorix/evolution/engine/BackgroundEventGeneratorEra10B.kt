/*
 * Builds the generator that watches for the home moving from MidLevel Era10B up to full Era11,
 * then clears the objects still in Era10B.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorEra10B private constructor() {
    companion object {
        /**
         * The trigger's source and the objects list both name the MidLevel value, so objects
         * already in Era11 are left alone.
         */
        operator fun invoke(): AddRemoveObjectsEventGenerator = AddRemoveObjectsEventGenerator(
            trigger = HomeTrigger(
                GameObjectModel.Home.Background.MidLevel.Era10B,
                GameObjectModel.Home.Background.Era11,
                0
            ),
            objects = listOf(
                GameObjectModel.Home.Background.MidLevel.Era10B
            ),
        )
    }
}
