/*
 * Picks the event generator for a warp icon game object from its model's active flag. The
 * companion invoke lets callers write it like a constructor, although the class itself cannot be
 * instantiated.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel

class ToggleFadeAnimationEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            gameObject: GameObject,
            model: WarpIconGameObjectModel
        ): EventGenerator {
            // Active models get the fade-and-color animation, and inactive ones get an
            // InactiveFixedEventGenerator with Era.None for both era arguments.
            return if (model.active) {
                FadeAndColorAnimationEventGenerator(gameObject)
            } else {
                InactiveFixedEventGenerator(
                    gameObject,
                    Era.None,
                    Era.None
                )
            }
        }
    }
}
