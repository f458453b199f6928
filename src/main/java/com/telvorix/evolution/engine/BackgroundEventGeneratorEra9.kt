/*
 * Builds the generator for the Era9 background step from a HomeTrigger on the Era9 background and
 * the Era9B mid-level background, which BackgroundEventGeneratorEra9B starts from.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra9 private constructor() {
    companion object {
        operator fun invoke(): AddRemoveObjectsEventGenerator {
            val enableBackground = GameObjectModel.Home.Background.Era9
            val disableMidLevelBackground = GameObjectModel.Home.Background.MidLevel.Era9B
            val trigger = HomeTrigger.invoke(
                enableBackground,
                disableMidLevelBackground,
                0,
            )
            // Only Era9 is listed, so Era9B, passed second to the trigger, stays out of this list.
            val disableList = listOf(enableBackground)
            return AddRemoveObjectsEventGenerator(
                trigger = trigger,
                objects = disableList,
            )
        }
    }
}
