/*
 * Supplies the world-three auto popper generator, tying Beat.AutoPopperWorld3 and Era9 to
 * World.Three through the per-world factory of AutoPopperUpgrade.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class AutoPopperUpgradeWorldThree private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator {
            return AutoPopperUpgrade(
                Beat.AutoPopperWorld3,
                World.Three,
                GameObjectModel.Home.Background.Era9
            )
        }
    }
}
