/*
 * Builds the event generator for the Era14 background, keyed on Era14 at evolution 0, naming
 * mid-level Era14B as the next background and with Era14 as its only object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra14 private constructor() {
    companion object {

        /**
         * The same object fills both the trigger's viewport slot and the one-item object list.
         */
        operator fun invoke() = GameObjectModel.Home.Background.Era14.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.MidLevel.Era14B,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    era
                ),
            )
        }
    }
}
