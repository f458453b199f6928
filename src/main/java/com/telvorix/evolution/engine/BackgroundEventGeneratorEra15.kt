/*
 * Builds the event generator for the Era15 background, keyed on Era15 at evolution 0, with
 * mid-level Era15B as the next background and Era15 as its only object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra15 private constructor() {
    companion object {
        /**
         * Each call builds a new generator, and the class itself cannot be instantiated.
         */
        operator fun invoke() = GameObjectModel.Home.Background.Era15.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.MidLevel.Era15B,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    era,
                ),
            )
        }
    }
}
