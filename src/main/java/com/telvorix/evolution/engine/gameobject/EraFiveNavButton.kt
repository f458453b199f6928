/*
 * Supplies the era-five navigation button through a function-style factory, so EraFiveNavButton()
 * builds an EraNavButtonGameObjectModel for Era.Five in World.Two.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.EraNavButtonGameObjectModel
import com.telvorix.evolution.engine.World
import com.telvorix.evolution.engine.action.Era

class EraFiveNavButton private constructor() {
    companion object {
        /**
         * It reuses the first nav button's layout keys.
         */
        operator fun invoke(): GameObjectModel.Fixed.NavigationButton {
            // Each call builds a new model instead of returning a shared one.
            return EraNavButtonGameObjectModel(
                Era.Five,
                World.Two,
                LayoutKey.EraFirstNavButton,
                LayoutKey.EraFirstNavButtonFront
            )
        }
    }
}
