/*
 * Builds the level one background generator: its trigger gets the Level1 and Level2 background
 * models, and seven models (the Level1 base, its mid-level layer, water lily, dragonfly, two
 * cattails and a dandelion) are spawned or removed together.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.BackgroundTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorLevel1 private constructor() {
    companion object {
        /**
         * Each call makes a new generator; the private constructor leaves invoke as the only entry
         * point.
         */
        operator fun invoke(): BackgroundEventGenerator {
            return BackgroundEventGenerator(
                BackgroundTrigger(
                    GameObjectModel.Home.Background.Level1,
                    GameObjectModel.Home.Background.Level2
                ),
                listOf(
                    GameObjectModel.Home.Background.Level1,
                    GameObjectModel.Home.Background.MidLevel.BACKGROUND1B,
                    GameObjectModel.Home.Animated.WaterLilly,
                    GameObjectModel.Home.Animated.DragonFly,
                    GameObjectModel.Home.Animated.LeftCattail,
                    GameObjectModel.Home.Animated.RightCattail,
                    GameObjectModel.Home.Animated.Dandelion
                )
            )
        }
    }
}
