/*
 * Builds a second generator on the Era1B mid-level background. It sets viewPortEvolution to
 * Creature.Fish.level instead of 0 and lists five animated objects in place of the background.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra1B2 private constructor() {
    companion object {

        /**
         * The viewport object and next background repeat those in BackgroundEventGeneratorEra1B,
         * so a change to either belongs in both files.
         */
        operator fun invoke() = AddRemoveObjectsEventGenerator(
            HomeTrigger(
                viewPortObject = GameObjectModel.Home.Background.MidLevel.Era1B,
                viewPortEvolution = Creature.Fish.level,
                increaseBackgroundSize = GameObjectModel.Home.Background.Era2
            ),
            objects = listOf(
                GameObjectModel.Home.Animated.WaterLilly,
                GameObjectModel.Home.Animated.Damselfly,
                GameObjectModel.Home.Animated.LeftCattail,
                GameObjectModel.Home.Animated.RightCattail,
                GameObjectModel.Home.Animated.Dandelion,
            )
        )
    }
}
