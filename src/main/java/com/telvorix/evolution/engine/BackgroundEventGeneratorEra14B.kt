/*
 * Builds the event generator for the Era14B mid-level background: its trigger keys on Era14B at
 * evolution 0 and names Era15 as the next background, and Era14B is its only object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra14B private constructor() {
    companion object {

        /**
         * BackgroundEventGeneratorEra14B() lands here because the constructor is private.
         */
        operator fun invoke() = GameObjectModel.Home.Background.MidLevel.Era14B.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.Era15,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    era,
                ),
            )
        }
    }
}
