/*
 * Builds the event generator for the Era4 background, keyed on Era4 at evolution 0, naming
 * mid-level Era4B as the next background and listing Era4 alone.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra4 private constructor() {
    companion object {
        /**
         * BackgroundEventGeneratorEra4LateGame keys on the same background and the same next step,
         * with a creature level instead of 0.
         */
        operator fun invoke() = GameObjectModel.Home.Background.Era4.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.MidLevel.Era4B,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    era,
                ),
            )
        }
    }
}
