/*
 * Builds the level five background generator; unlike lower levels, its trigger's second model is
 * Level5 itself, and only the Level5 base and its mid-level layer are spawned or removed.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.BackgroundTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorLevel5 private constructor() {
    companion object {
        operator fun invoke(): BackgroundEventGenerator {
            return BackgroundEventGenerator(
                BackgroundTrigger(
                    GameObjectModel.Home.Background.Level4,
                    GameObjectModel.Home.Background.Level5
                ),
                listOf(
                    GameObjectModel.Home.Background.Level5,
                    GameObjectModel.Home.Background.MidLevel.BACKGROUND5B
                )
            )
        }
    }
}
