/*
 * Builds the event generator for the Era5 background, keyed on Era5 at evolution 0, naming
 * mid-level Era5B as the next background and with Era5 as its only object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra5 private constructor() {
    companion object {
        /**
         * Era5 is the next background named by both Era4B generators.
         */
        operator fun invoke() = GameObjectModel.Home.Background.Era5.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.MidLevel.Era5B,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    era,
                ),
            )
        }
    }
}
