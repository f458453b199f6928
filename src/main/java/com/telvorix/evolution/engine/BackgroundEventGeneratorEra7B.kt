/*
 * Builds the generator for the Era7B mid-level step from a HomeTrigger on the Era7B mid-level
 * background and the Era8 background, the model that BackgroundEventGeneratorEra8 starts from.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra7B private constructor() {
    companion object {
        operator fun invoke(): AddRemoveObjectsEventGenerator {
            val enableMidLevelBackground = GameObjectModel.Home.Background.MidLevel.Era7B
            val enableBackground = GameObjectModel.Home.Background.Era8
            val trigger = HomeTrigger.invoke(enableMidLevelBackground, enableBackground, 0)
            // Only Era7B is listed, and Era8 goes into the Era8 generator's list instead.
            val disableList = listOf(enableMidLevelBackground)
            return AddRemoveObjectsEventGenerator(
                trigger = trigger,
                objects = disableList,
            )
        }
    }
}
