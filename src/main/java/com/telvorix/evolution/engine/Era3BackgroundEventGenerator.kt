/*
 * Plays the Era3 home background's initial animation once on the given game object, by passing
 * that animation type to AnimationOneShotEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class Era3BackgroundEventGenerator private constructor() {

    companion object {

        operator fun invoke(gameObject: GameObject): EventGenerator =
            AnimationOneShotEventGenerator(
                gameObject = gameObject,
                animationType = GameObjectModel.Home.Background.Era3.initialAnimation
            )
    }
}
