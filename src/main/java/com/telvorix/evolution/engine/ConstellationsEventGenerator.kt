/*
 * Merges two generators for one constellations object. The first is an ambient sound gated by a
 * viewport trigger from 2.001 to 2.6 and placed along the viewport from 2.001 to the animation
 * midpoint. The second plays the Constellations initial animation once on the given object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class ConstellationsEventGenerator private constructor() {
    companion object {
        /**
         * This is the sound locator's end location, so the sound's position range stops at 2.3005
         * while the trigger range runs on to 2.6.
         */
        private const val ANIMATION_MIDPOINT = 2.3005f
        operator fun invoke(gameObject: GameObject): EventGenerator {
            // The locator's startLocation repeats the trigger's start 2.001f, so change the two together.
            val generators: List<EventGenerator> = listOf(
                AmbientSoundGenerator(
                    trigger = ViewPortAddRemoveTrigger(
                        start = 2.001f,
                        end = 2.6f
                    ),
                    soundGenerator = ObjectLocationSoundGenerator(
                        sound = SoundTemplate.constellations,
                        dimensionLocator = ViewPortDimensionLocator(
                            startLocation = 2.001f,
                            endLocation = ANIMATION_MIDPOINT
                        )
                    )
                ),
                AnimationOneShotEventGenerator(
                    gameObject = gameObject,
                    animationType = GameObjectModel.Home.Animated.Constellations.initialAnimation
                )
            )
            // The gameObject argument reaches only the animation generator; the sound half depends
            // on viewport position alone.
            return MergeEventGenerator(generators)
        }
    }
}
