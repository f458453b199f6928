/*
 * Builds the navigation button for Era.Six in World.Two. It uses the second-slot layout keys,
 * because World.Two covers Five through Eight and Six is the second of them.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraSixNavButton private constructor() {

    companion object {
        operator fun invoke(): GameObjectModel {
            return EraNavButtonGameObjectModel(
                Era.Six,
                World.Two,
                LayoutKey.EraSecondNavButton,
                LayoutKey.EraSecondNavButtonFront
            )

        }
    }

}
