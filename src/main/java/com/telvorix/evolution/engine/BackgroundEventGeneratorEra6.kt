/*
 * Builds the generator for the Era6 background step from a HomeTrigger on the Era6 background and
 * the Era6B mid-level background, plus a two-model list. Era6B, the second model, is where
 * BackgroundEventGeneratorEra6B's trigger begins.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra6 private constructor() {
    companion object {
        operator fun invoke(): AddRemoveObjectsEventGenerator {
            val enableBackground = GameObjectModel.Home.Background.Era6
            val disableMidLevelBackground = GameObjectModel.Home.Background.MidLevel.Era6B
            val tumbleWeeds = GameObjectModel.Home.TumbleweedSpawner
            // Era6B is passed to the trigger but not removed here; BackgroundEventGeneratorEra6B
            // removes it.
            val trigger = HomeTrigger.invoke(enableBackground, disableMidLevelBackground, 0)
            // Unlike the trigger, the list adds the tumbleweed spawner and leaves out Era6B.
            val disableList = listOf(
                enableBackground,
                tumbleWeeds,
            )
            return AddRemoveObjectsEventGenerator(
                trigger = trigger,
                objects = disableList,
            )
        }
    }
}
