/*
 * Builds the level three background generator: its trigger gets the Level2 and Level4 background
 * models, and the Level3 base, its mid-level layer and the constellations animation are spawned or
 * removed as one set.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.BackgroundTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorLevel3 private constructor() {
    companion object {
        operator fun invoke(): BackgroundEventGenerator {
            return BackgroundEventGenerator(
                BackgroundTrigger(
                    GameObjectModel.Home.Background.Level2,
                    GameObjectModel.Home.Background.Level4
                ),
                listOf(
                    GameObjectModel.Home.Background.Level3,
                    GameObjectModel.Home.Background.MidLevel.BACKGROUND3B,
                    GameObjectModel.Home.Animated.Constellations
                )
            )
        }
    }
}
