/*
 * Builds the game object model for the era-two navigation button by delegating to
 * EraNavButtonGameObjectModel with Era.Two, World.One and that button's two layout keys.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey

class EraTwoNavButtonGameObjectModel private constructor() {
    companion object {
        operator fun invoke(): GameObjectModel = EraNavButtonGameObjectModel(
            Era.Two,
            World.One,
            LayoutKey.EraSecondNavButton,
            LayoutKey.EraSecondNavButtonFront
        )
    }
}
