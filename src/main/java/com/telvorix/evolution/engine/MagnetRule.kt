package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Rule for Magnet, built from a magnet matcher for the given interval and home
 */

class MagnetRule private constructor() {
    companion object {
        /**
         * Passing -1 as the interval leaves only the home to compare.
         */
        operator fun invoke(interval : Long, home: GameObjectModel.Home.Background) =
            AnyItemMatchedRule(MagnetModelMatcher(interval, home))
    }
}
