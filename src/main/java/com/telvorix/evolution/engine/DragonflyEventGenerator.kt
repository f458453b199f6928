/*
 * Builds the damselfly's event generator by merging two generators. One is given the damselfly
 * model's initial animation. The other plays the dragonfly sound, gated by a
 * ViewPortAddRemoveTrigger with bounds 0.2f and 0.7f.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class DragonflyEventGenerator private constructor() {

    companion object {
        /**
         * The constructor is private, so DragonflyEventGenerator(obj) resolves here.
         * gameObject.dim is read once at this point, which fixes the sound location for later
         * calls.
         */
        operator fun invoke(gameObject: GameObject): EventGenerator = MergeEventGenerator(
            listOf(
                AnimationOneShotEventGenerator(gameObject, GameObjectModel.Home.Animated.Damselfly.initialAnimation),
                AmbientSoundGenerator(
                    ViewPortAddRemoveTrigger(0.2f, 0.7f),
                    ObjectLocationSoundGenerator(SoundTemplate.dragonfly, StaticDimensionLocator(gameObject.dim))
                )
            )
        )
    }
}
