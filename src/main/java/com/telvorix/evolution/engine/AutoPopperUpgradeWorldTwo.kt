/*
 * Supplies the world-two auto popper generator, tying Beat.AutoPopperWorld2 and Era5 to World.Two
 * through the per-world factory of AutoPopperUpgrade.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class AutoPopperUpgradeWorldTwo private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator {
            return AutoPopperUpgrade(
                Beat.AutoPopperWorld2,
                World.Two,
                GameObjectModel.Home.Background.Era5
            )
        }
    }
}
