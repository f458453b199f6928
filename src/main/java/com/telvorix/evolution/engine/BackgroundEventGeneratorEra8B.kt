/*
 * Builds the generator for the Era8B mid-level step from a HomeTrigger on the Era8B mid-level
 * background and the Era9 background, the model that BackgroundEventGeneratorEra9 starts from.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra8B private constructor() {
    companion object {
        operator fun invoke(): AddRemoveObjectsEventGenerator {
            val enableMidLevelBackground = GameObjectModel.Home.Background.MidLevel.Era8B
            val enableBackground = GameObjectModel.Home.Background.Era9
            val trigger = HomeTrigger.invoke(enableMidLevelBackground, enableBackground, 0)
            // Only Era8B is listed, and Era9 goes into the Era9 generator's list instead.
            val disableList = listOf(enableMidLevelBackground)
            return AddRemoveObjectsEventGenerator(
                trigger = trigger,
                objects = disableList,
            )
        }
    }
}
