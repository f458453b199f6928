/*
 * Builds the level four background generator: its trigger gets the Level3 and Level5 background
 * models, and the Level4 base, its mid-level layer and the space station animation are spawned or
 * removed as one set.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.BackgroundTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorLevel4 private constructor() {
    companion object {
        operator fun invoke(): BackgroundEventGenerator {
            return BackgroundEventGenerator(
                BackgroundTrigger(
                    GameObjectModel.Home.Background.Level3,
                    GameObjectModel.Home.Background.Level5
                ),
                listOf(
                    GameObjectModel.Home.Background.Level4,
                    GameObjectModel.Home.Background.MidLevel.BACKGROUND4B,
                    GameObjectModel.Home.Animated.SpaceStation
                )
            )
        }
    }
}
