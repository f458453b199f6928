/*
 * Builds the navigation button for Era.Nine in World.Three. It uses the first-slot layout keys,
 * because Nine begins that world's four eras.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraNineNavButtonGameObjectModel private constructor() {

    companion object {
        operator fun invoke(): GameObjectModel {
            return EraNavButtonGameObjectModel(Era.Nine, World.Three, LayoutKey.EraFirstNavButton, LayoutKey.EraFirstNavButtonFront)
        }
    }

}
