/*
 * Builds the event generator for the Era3B mid-level background, keyed on Era3B at evolution 0,
 * naming Era4 as the next background and listing Era3B alone.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra3B private constructor() {
    companion object {
        /**
         * Era3B is the next background named by BackgroundEventGeneratorEra3.
         */
        operator fun invoke() = GameObjectModel.Home.Background.MidLevel.Era3B.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.Era4,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    era,
                ),
            )
        }
    }
}
