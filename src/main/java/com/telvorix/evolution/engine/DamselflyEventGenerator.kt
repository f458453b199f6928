/*
 * Builds a damselfly's event generator by merging two parts: a one-shot generator carrying the
 * damselfly's initial animation, and an ambient dragonfly sound placed at the object's dimension
 * and driven by a viewport add/remove trigger with 0.2 and 0.7.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class DamselflyEventGenerator private constructor() {
    companion object {
        /**
         * A new generator is built on each call, and gameObject.dim is read once, at that moment,
         * for the sound location.
         */
        operator fun invoke(gameObject: GameObject): EventGenerator {
            return MergeEventGenerator(
                listOf(
                    AnimationOneShotEventGenerator(
                        gameObject,
                        GameObjectModel.Home.Animated.Damselfly.initialAnimation,
                    ),
                    AmbientSoundGenerator(
                        trigger = ViewPortAddRemoveTrigger(0.2f, 0.7f),
                        soundGenerator = ObjectLocationSoundGenerator(
                            sound = SoundTemplate.dragonfly,
                            dimensionLocator = StaticDimensionLocator(gameObject.dim)
                        )
                    )
                )
            )
        }
    }
}
