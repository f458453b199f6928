/*
 * Builds the event generator for the Era2 background, keyed on Era2 at evolution 0, naming
 * mid-level Era2B as the next background and listing Era2 alone.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class  BackgroundEventGeneratorEra2 private constructor() {
    companion object {
        /**
         * Era2 is the background that both Era1B generators name as next.
         */
        operator fun invoke() = GameObjectModel.Home.Background.Era2.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.MidLevel.Era2B,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    era,
                ),
            )
        }
    }
}
