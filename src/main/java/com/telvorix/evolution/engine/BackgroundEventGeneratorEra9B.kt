/*
 * Builds the generator for the Era9B mid-level step from a HomeTrigger on the Era9B mid-level
 * background and the Era10 background, then lists only the Era9B model.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra9B private constructor() {
    companion object {
        operator fun invoke(): AddRemoveObjectsEventGenerator {
            val enableMidLevelBackground =
                GameObjectModel.Home.Background.MidLevel.Era9B
            val enableBackground = GameObjectModel.Home.Background.Era10
            // The mid-level layer comes first and the next full background second, the same order
            // used by Era5B, Era6B, Era7B and Era8B.
            val trigger = HomeTrigger.invoke(
                enableMidLevelBackground,
                enableBackground,
                0,
            )
            val disableList = listOf(enableMidLevelBackground)
            return AddRemoveObjectsEventGenerator(
                trigger = trigger,
                objects = disableList,
            )
        }
    }
}
