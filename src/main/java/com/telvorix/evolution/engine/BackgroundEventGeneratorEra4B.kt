/*
 * Builds the event generator for the Era4B mid-level background, keyed on Era4B at evolution 0
 * with Era5 as the next background.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra4B private constructor() {
    companion object {
        /**
         * HorizonBottom comes before the background in the list, and Sun is taken from
         * GameObjectModel directly, not from its Home group.
         */
        operator fun invoke() = GameObjectModel.Home.Background.MidLevel.Era4B.let { era ->
            AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.Era5,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    GameObjectModel.Home.Animated.HorizonBottom,
                    era,
                    GameObjectModel.Home.UnderwaterStones,
                    GameObjectModel.Home.Animated.Shade,
                    GameObjectModel.Sun,
                ),
            )
        }
    }
}
