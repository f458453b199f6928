/*
 * Creates the navigation button model that leads to Era.Eleven in World.Three, drawn with the
 * third nav button back and front layout keys.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraElevenNavButtonGameObjectModel private constructor() {

    companion object {

        operator fun invoke(): GameObjectModel =
            EraNavButtonGameObjectModel(
                eraToNavigate = Era.Eleven,
                world = World.Three,
                backLayoutKey = LayoutKey.EraThirdNavButton,
                frontLayoutKey = LayoutKey.EraThirdNavButtonFront
            )
    }
}
