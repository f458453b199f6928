/*
 * Gives a game object an event generator that plays the space station's initial animation through
 * AnimationOneShotEventGenerator. invoke returns that generator, not an instance of this class.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class SpaceStationEventGenerator private constructor(){
    companion object {
        operator fun invoke(gameObject: GameObject): EventGenerator {
            return AnimationOneShotEventGenerator(
                gameObject,
                GameObjectModel.Home.Animated.SpaceStation.initialAnimation
            )
        }
    }
}
