/*
 * Supplies the world-four auto popper generator, tying Beat.AutoPopperWorld4 and Era13 to
 * World.Four through the per-world factory of AutoPopperUpgrade.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class AutoPopperUpgradeWorldFour private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator {
            return AutoPopperUpgrade(
                Beat.AutoPopperWorld4,
                World.Four,
                GameObjectModel.Home.Background.Era13
            )
        }
    }
}
