/*
 * Creates a boost store item that pairs the instant-spawn detail with a single purchase action, an
 * instant spawn paid for through Ad().
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction

class InstantSpawnStoreItemGenerator private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator =
            BoostStoreItemGenerator(
                InstantSpawnItemDetailGenerator(),
                listOf(GameAction.Purchase.InstantSpawn(Ad()))
            )
    }
}
