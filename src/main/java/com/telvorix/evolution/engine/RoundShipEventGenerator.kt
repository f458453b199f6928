/*
 * Drives the round airship decoration. It plays the RoundAirship model's initial animation once
 * and merges in an ambient sound generator. The viewport trigger, bounded by START and END, adds
 * and removes the sound.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class RoundShipEventGenerator private constructor() {
    companion object {
        private const val START = 6.001f
        private const val END = 7f
        operator fun invoke(gameObject: GameObject): EventGenerator {
            // The sound is placed using the Era7B mid-level background's dimensions, not the
            // position of the airship object itself.
            val ambientSoundGenerator = AmbientSoundGenerator(
                trigger = ViewPortAddRemoveTrigger(START, END),
                ObjectLocationSoundGenerator(
                    sound = SoundTemplate.roundShip,
                    ModelDimensionLocator(GameObjectModel.Home.Background.MidLevel.Era7B)
                )
            )
            return MergeEventGenerator(
                listOf(
                    AnimationOneShotEventGenerator(
                        gameObject = gameObject,
                        animationType = GameObjectModel.Home.Animated.RoundAirship.initialAnimation
                    ),
                    ambientSoundGenerator
                )
            )
        }
    }
}
