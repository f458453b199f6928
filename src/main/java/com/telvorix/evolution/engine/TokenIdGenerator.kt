/*
 * Builds the string id for a Token from a game object model, using one shared instance that invoke
 * returns.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class TokenIdGenerator private constructor() {

    private val eraFinder = EraFinder()

    fun generateTokenId(model: GameObjectModel): String {
        // AutoPopper ids append the ordinal of the era that its home maps to, so two AutoPoppers
        // with the same jsonType from eras with ordinals 1 and 2 get different ids.
        return if (model is AutoPopper) {
            "${model.jsonType}${eraFinder.homeToEra(model.home).ordinal}"
        } else {
            "${model.jsonType}"
        }
    }

    companion object {
        private val singleton = TokenIdGenerator()
        operator fun invoke(): TokenIdGenerator {
            return singleton
        }
    }
}
