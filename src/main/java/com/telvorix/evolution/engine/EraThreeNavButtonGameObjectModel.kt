/*
 * Builds the navigation button for Era.Three in World.One. It uses the third-slot layout keys,
 * because Three is the third era of One through Four.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraThreeNavButtonGameObjectModel private constructor() {

    companion object {
        operator fun invoke(): GameObjectModel {
            return EraNavButtonGameObjectModel(Era.Three, World.One, LayoutKey.EraThirdNavButton, LayoutKey.EraThirdNavButtonFront)
        }
    }
}
