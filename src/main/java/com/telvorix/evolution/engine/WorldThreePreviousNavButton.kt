/*
 * Builds the WorldButton model placed at the WorldPreviousNavButton layout slot. Its NavButtonData
 * holds Era.Nine, World.Four and Era.None, passed positionally.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.NavButtonData

class WorldThreePreviousNavButton private constructor() {
    companion object {
        operator fun invoke(): GameObjectModel {
            // A new model is returned per call. It differs from WorldThreeNextNavButton only in
            // its World value and layout key.
            return GameObjectModel.Fixed.NavigationButton.WorldButton(
                naveButtonData = NavButtonData(
                    Era.Nine,
                    World.Four,
                    Era.None
                ),
                layoutKey = LayoutKey.WorldPreviousNavButton
            )
        }

    }
}
