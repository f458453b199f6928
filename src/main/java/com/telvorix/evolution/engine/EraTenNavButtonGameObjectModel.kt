/*
 * Builds the navigation button for Era.Ten in World.Three. It uses the second-slot layout keys,
 * because World.Three covers Nine through Twelve and Ten is the second of them.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraTenNavButtonGameObjectModel private constructor() {

    companion object {
        operator fun invoke(): GameObjectModel {
            return EraNavButtonGameObjectModel(
                Era.Ten,
                World.Three,
                LayoutKey.EraSecondNavButton,
                LayoutKey.EraSecondNavButtonFront
            )
        }
    }
}
