/*
 * Builds the navigation button for Era.One in World.One. It uses the first-slot layout keys,
 * because One begins that world's four eras.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraOneNavButtonGameObjectModel private constructor() {

    companion object {
        operator fun invoke(): GameObjectModel {
            return EraNavButtonGameObjectModel(Era.One, World.One, LayoutKey.EraFirstNavButton, LayoutKey.EraFirstNavButtonFront)
        }
    }

}
