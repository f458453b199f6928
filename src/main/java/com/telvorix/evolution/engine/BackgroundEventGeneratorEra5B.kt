/*
 * Builds the generator for the Era5B mid-level step by pairing a HomeTrigger made from the Era5B
 * mid-level background and the Era6 background with a list of five home models. Era6, the
 * trigger's second model, is the first model of BackgroundEventGeneratorEra6's trigger, and that
 * link chains these generators together.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra5B private constructor() {
    companion object {
        /**
         * Callers write BackgroundEventGeneratorEra5B(), and each call builds a new generator
         * rather than an instance of this class.
         */
        operator fun invoke(): AddRemoveObjectsEventGenerator {
            val enableMidLevelBackground = GameObjectModel.Home.Background.MidLevel.Era5B
            val disableMidLevelBackground = GameObjectModel.Home.Background.MidLevel.Era5C
            val enableBackground = GameObjectModel.Home.Background.Era6
            val disableBackground = GameObjectModel.Home.Water
            val disableBackgroundDecorationA = GameObjectModel.Home.WaterFlowers
            val disableBackgroundDecorationB = GameObjectModel.Home.Background.MidLevel.Era5D
            val trigger = HomeTrigger.invoke(enableMidLevelBackground, enableBackground, 0)
            // Despite its local name, the list starts with the trigger's first model, Era5B, and
            // it leaves Era6 out.
            val disableList = listOf(
                enableMidLevelBackground,
                disableMidLevelBackground,
                disableBackground,
                disableBackgroundDecorationA,
                disableBackgroundDecorationB
            )
            return AddRemoveObjectsEventGenerator(
                trigger = trigger,
                objects = disableList,
            )
        }
    }
}
