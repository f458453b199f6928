/*
 * Builds the event generator for the Era16B mid-level background, keyed on Era16B at evolution 0,
 * with Era16B as its only object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra16B private constructor() {
    companion object {
        /**
         * Unlike the other era generators, increaseBackgroundSize is the same object as the
         * viewport object, so no later background is named.
         */
        operator fun invoke() = GameObjectModel.Home.Background.MidLevel.Era16B.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = era,
                    viewPortEvolution = 0,
                ),
                objects = listOf(
                    era,
                ),
            )
        }
    }
}
