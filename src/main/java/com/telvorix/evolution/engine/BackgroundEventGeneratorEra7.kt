/*
 * Builds the generator for the Era7 background step with a HomeTrigger on the Era7 background and
 * the Era7B mid-level background, which is where BackgroundEventGeneratorEra7B starts.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra7 private constructor() {
    companion object {
        operator fun invoke(): AddRemoveObjectsEventGenerator {
            val enableBackground = GameObjectModel.Home.Background.Era7
            val disableMidLevelBackground = GameObjectModel.Home.Background.MidLevel.Era7B
            val trigger = HomeTrigger.invoke(enableBackground, disableMidLevelBackground, 0)
            // Only Era7 itself is listed here, and BackgroundEventGeneratorEra7B lists Era7B
            // instead.
            val disableList = listOf(enableBackground)
            return AddRemoveObjectsEventGenerator(
                trigger = trigger,
                objects = disableList,
            )
        }
    }
}
