/*
 * Builds the event generator for the Era2B mid-level background, keyed on Era2B at evolution 0
 * with Era3 as the next background. Besides the background, it lists a leaf spawner, six tree
 * hills, fog, two bird groups and a cliff.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra2B private constructor() {
    companion object {
        /**
         * TreeHill6 in this list is the object that BackgroundEventGeneratorEra3 uses as its
         * viewport object, rather than the Era3 background.
         */
        operator fun invoke() = GameObjectModel.Home.Background.MidLevel.Era2B.let { era ->
            AddRemoveObjectsEventGenerator(
                HomeTrigger(
                    viewPortObject = era,
                    increaseBackgroundSize = GameObjectModel.Home.Background.Era3,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    era,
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
                ),
            )
        }
    }
}
