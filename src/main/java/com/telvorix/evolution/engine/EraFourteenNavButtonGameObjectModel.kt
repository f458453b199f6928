/*
 * Builds the navigation button for Era.Fourteen in World.Four. It uses the second-slot layout
 * keys, because World.Four covers Thirteen through Sixteen and Fourteen is the second of them.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraFourteenNavButtonGameObjectModel private constructor() {

    companion object {
        operator fun invoke(): GameObjectModel {
            return EraNavButtonGameObjectModel(
                Era.Fourteen,
                World.Four,
                LayoutKey.EraSecondNavButton,
                LayoutKey.EraSecondNavButtonFront
            )
        }
    }
}
