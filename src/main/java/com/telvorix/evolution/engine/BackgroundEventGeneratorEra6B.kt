/*
 * Builds the generator for the Era6B mid-level step: a HomeTrigger on the Era6B mid-level
 * background and the Era7 background, with four home models in the list. Era7 is the model that
 * BackgroundEventGeneratorEra7's trigger starts from.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra6B private constructor() {
    companion object {
        operator fun invoke(): AddRemoveObjectsEventGenerator {
            val enableMidLevelBackground = GameObjectModel.Home.Background.MidLevel.Era6B
            val disableMidLevelBackground = GameObjectModel.Home.Background.MidLevel.Era6C
            val enableBackground = GameObjectModel.Home.Background.Era7
            val disableBackground = GameObjectModel.Home.Animated.SunsetGradient
            // Whatever the local names suggest, Era7 enters only the trigger and not the list,
            // while SunsetGradient enters only the list.
            val trigger = HomeTrigger.invoke(enableMidLevelBackground, enableBackground, 0)
            // Clouds is removed alongside the sunset gradient; Era6C is the layer above Era6B,
            // so it is spawned and removed with it.
            val disableList = listOf(
                enableMidLevelBackground,
                disableMidLevelBackground,
                disableBackground,
                GameObjectModel.Home.Animated.Clouds,
            )
            return AddRemoveObjectsEventGenerator(
                trigger = trigger,
                objects = disableList,
            )
        }
    }
}
