/*
 * Builds the event generator for the Era13B mid-level background. Its trigger keys on that
 * background at evolution 0 and names Era14 as the next background.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra13B private constructor() {
    companion object {

        /**
         * The constructor is private, so BackgroundEventGeneratorEra13B() resolves here and
         * returns a new generator.
         */
        operator fun invoke() = GameObjectModel.Home.Background.MidLevel.Era13B.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.Era14,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    era
                ),
            )
        }
    }
}
