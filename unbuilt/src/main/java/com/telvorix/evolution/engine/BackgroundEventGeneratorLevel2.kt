/*
 * Builds the level two background generator: the trigger gets the Level1 and Level3 background
 * models, while the spawned set starts with Level2 and its mid-level layer, then adds the leaf
 * spawner and the animated hills, fog, birds and cliff.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.BackgroundTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorLevel2 private constructor() {
    companion object {
        operator fun invoke(): BackgroundEventGenerator {
            return BackgroundEventGenerator(
                BackgroundTrigger(
                    GameObjectModel.Home.Background.Level1,
                    GameObjectModel.Home.Background.Level3
                ),
                listOf(
                    GameObjectModel.Home.Background.Level2,
                    GameObjectModel.Home.Background.MidLevel.BACKGROUND2B,
                    GameObjectModel.Home.LeafSpawner,
                    GameObjectModel.Home.Animated.TreeHill1,
                    GameObjectModel.Home.Animated.TreeHill2,
                    GameObjectModel.Home.Animated.TreeHill3,
                    GameObjectModel.Home.Animated.TreeHill4,
                    GameObjectModel.Home.Animated.TreeHill5,
                    GameObjectModel.Home.Animated.TreeHill6,
                    GameObjectModel.Home.Animated.Fog,
                    GameObjectModel.Home.Animated.CloseBirds,
                    GameObjectModel.Home.Animated.DistantBirds,
                    GameObjectModel.Home.Animated.Cliff,
                )
            )
        }
    }
}
