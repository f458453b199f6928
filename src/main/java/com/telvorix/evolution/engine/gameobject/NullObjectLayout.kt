package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.StaticGameObjectModelMatcher

class NullObjectLayout private constructor() {
    companion object {
        /**
         * Both matchers are fixed to ERROR with Null positioning, and every caller shares this one
         * instance.
         */
        private val singleton = ObjectLayout(
            StaticGameObjectModelMatcher(GameObjectModel.ERROR),
            StaticGameObjectModelMatcher(GameObjectModel.ERROR),
            PositioningMethod.Null,
            Sizing.Normal)

        operator fun invoke() = singleton
    }
}
