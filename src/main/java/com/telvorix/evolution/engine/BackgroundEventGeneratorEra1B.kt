/*
 * Builds the event generator for the Era1B mid-level background, keyed on Era1B at evolution 0,
 * naming Era2 as the next background and listing Era1B alone.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra1B private constructor() {
    companion object {
        /**
         * BackgroundEventGeneratorEra1B2 uses the same viewport object and next background but
         * sets a creature level instead of 0.
         */
        operator fun invoke() = GameObjectModel.Home.Background.MidLevel.Era1B.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.Era2,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    era,
                ),
            )
        }
    }
}
