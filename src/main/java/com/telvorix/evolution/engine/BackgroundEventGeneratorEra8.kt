/*
 * Builds the generator for the Era8 background step from a HomeTrigger on the Era8 background and
 * the Era8B mid-level background, which BackgroundEventGeneratorEra8B starts from.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra8 private constructor() {
    companion object {
        operator fun invoke(): AddRemoveObjectsEventGenerator {
            val enableBackground = GameObjectModel.Home.Background.Era8
            val disableMidLevelBackground = GameObjectModel.Home.Background.MidLevel.Era8B
            // As in the other full-background steps, the current background comes first, the next
            // mid-level layer second, then 0.
            val trigger = HomeTrigger.invoke(
                enableBackground,
                disableMidLevelBackground,
                0,
            )
            val disableList = listOf(enableBackground)
            return AddRemoveObjectsEventGenerator(
                trigger = trigger,
                objects = disableList,
            )
        }
    }
}
