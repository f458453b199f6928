/*
 * Builds the next-world button model: NavButtonData(Era.Five, World.One, Era.None) placed at
 * LayoutKey.WorldNextNavButton, reached through the companion invoke because the constructor is
 * private.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.NavButtonData

class WorldTwoNextNavButton private constructor() {
    companion object {
        operator fun invoke(): GameObjectModel = GameObjectModel.Fixed.NavigationButton.WorldButton(
            NavButtonData(Era.Five, World.One, Era.None),
            LayoutKey.WorldNextNavButton
        )
    }
}
