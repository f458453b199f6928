/*
 * Supplies the world-one auto popper generator, tying the base Beat.AutoPopper and Era1 to
 * World.One through the per-world factory of AutoPopperUpgrade.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class AutoPopperUpgradeWorldOne private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator {
            return AutoPopperUpgrade(
                Beat.AutoPopper,
                World.One,
                GameObjectModel.Home.Background.Era1
            )
        }
    }
}
