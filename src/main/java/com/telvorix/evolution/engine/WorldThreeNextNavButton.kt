/*
 * Builds the WorldButton model placed at the WorldNextNavButton layout slot. Its NavButtonData
 * holds Era.Nine, World.Two and Era.None, passed positionally.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.NavButtonData

class WorldThreeNextNavButton private constructor() {
    companion object {
        operator fun invoke(): GameObjectModel {
            // A new model is returned per call. The parameter name naveButtonData must stay
            // spelled as WorldButton declares it.
            return GameObjectModel.Fixed.NavigationButton.WorldButton(
                naveButtonData = NavButtonData(
                    Era.Nine,
                    World.Two,
                    Era.None
                ),
                layoutKey = LayoutKey.WorldNextNavButton
            )
        }

    }
}
