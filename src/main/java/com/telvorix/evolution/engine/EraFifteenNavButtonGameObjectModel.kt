/*
 * Creates the navigation button model that leads to Era.Fifteen in World.Four, drawn with the same
 * third nav button layout keys as the Eleven button.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraFifteenNavButtonGameObjectModel private constructor() {

    companion object {

        operator fun invoke(): GameObjectModel =
            EraNavButtonGameObjectModel(
                eraToNavigate = Era.Fifteen,
                world = World.Four,
                backLayoutKey = LayoutKey.EraThirdNavButton,
                frontLayoutKey = LayoutKey.EraThirdNavButtonFront
            )
    }
}
