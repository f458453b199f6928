/*
 * Builds a boost store item for the bonus creature upgrade from the shared detail generator and an
 * empty action list.
 */
package com.telvorix.evolution.engine

class DoubleCreatureBoostStoreItemGenerator private constructor() {
    companion object {
        operator fun invoke(): StoreItemGenerator = BoostStoreItemGenerator(
            itemDetailGenerator = DoubleCreatureBoostItemDetailGenerator(),
            actions = listOf()
        )
    }
}
