/*
 * Builds the front face of an era navigation button as an EraButtonFront. It carries the target
 * era and world, adds Era.None as a third NavButtonData value, and is drawn with the given front
 * layout key.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.NavButtonData

/**
 * Never instantiated; only the companion's invoke is used, and EraNavButtonGameObjectModel calls
 * it to make the linked front.
 */
class EraNavButtonFrontGameObjectModel private constructor() {

    companion object {
        operator fun invoke(eraToNavigate: Era, world: World, frontLayoutKey: LayoutKey): GameObjectModel.Fixed.NavigationButton {
            return GameObjectModel.Fixed.NavigationButton.EraButtonFront(
                NavButtonData(
                    eraToNavigate,
                    world,
                    Era.None
                ),
                frontLayoutKey
            )
        }
    }
}
