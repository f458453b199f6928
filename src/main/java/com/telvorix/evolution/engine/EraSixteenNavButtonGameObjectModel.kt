/*
 * Builds the navigation button for Era.Sixteen in World.Four. It uses the fourth-slot layout keys,
 * because Sixteen is the last of Thirteen through Sixteen, the last era overall.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraSixteenNavButtonGameObjectModel private constructor() {

    companion object {
        operator fun invoke(): GameObjectModel {
            return EraNavButtonGameObjectModel(
                Era.Sixteen,
                World.Four,
                LayoutKey.EraFourthNavButton,
                LayoutKey.EraFourthNavButtonFront
            )
        }
    }

}
