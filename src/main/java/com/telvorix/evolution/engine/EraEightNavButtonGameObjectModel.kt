/*
 * Creates the navigation button model that leads to Era.Eight in World.Two, drawn with the fourth
 * nav button back and front layout keys.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraEightNavButtonGameObjectModel private constructor() {

    companion object {

        operator fun invoke(): GameObjectModel =
            EraNavButtonGameObjectModel(
                eraToNavigate = Era.Eight,
                world = World.Two,
                backLayoutKey = LayoutKey.EraFourthNavButton,
                frontLayoutKey = LayoutKey.EraFourthNavButtonFront
            )
    }
}
