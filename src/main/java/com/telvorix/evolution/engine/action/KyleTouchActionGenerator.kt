/*
 * Touch actions for the given object come from MaximumGoldTouchActionGenerator, returned as is.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObject

class KyleTouchActionGenerator private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject): TouchActionGenerator {
            return MaximumGoldTouchActionGenerator(gameObject)
        }
    }
}
