/*
 * Builds Kyle's combined event source by joining two generators through MergeEventGenerator. One
 * is the move generator that repositions him once he has stopped animating and the idle timer
 * fires. The other is an animation generator for the looping KyleIdleAnimation on his sprite,
 * wrapped in OneShotEventGenerator. The private constructor leaves the companion's invoke as the
 * only way to build one.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject

internal class KyleEventGenerator private constructor() {
    companion object {
        operator fun invoke(kyle: GameObject): EventGenerator = MergeEventGenerator(
            listOf(
                KyleMoveEventGenerator(kyle),
                OneShotEventGenerator(
                    AnimationEventGenerator(
                        kyle,
                        AnimationType.AnimationDataHolder(
                            KyleIdleAnimation(),
                            AnimationSubject.AnimateSprite,
                        ),
                    ),
                ),
            ),
        )
    }
}
