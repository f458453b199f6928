/*
 * Builds the event generator for the Era16 background, keyed on Era16 at evolution 0, with
 * mid-level Era16B as the next background and Era16 as its only object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra16 private constructor() {
    companion object {
        /**
         * Era16B, named here, is the last step shown, and its own generator names itself as the
         * next background.
         */
        operator fun invoke() = GameObjectModel.Home.Background.Era16.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.MidLevel.Era16B,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    era,
                ),
            )
        }
    }
}
