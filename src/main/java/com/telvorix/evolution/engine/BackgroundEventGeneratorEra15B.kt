/*
 * Builds the event generator for the Era15B mid-level background, keyed on Era15B at evolution 0,
 * naming Era16 as the next background and listing only Era15B.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra15B private constructor() {
    companion object {
        /**
         * Era15B points forward to Era16, whose generator in turn points to Era16B.
         */
        operator fun invoke() = GameObjectModel.Home.Background.MidLevel.Era15B.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.Era16,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    era,
                ),
            )
        }
    }
}
