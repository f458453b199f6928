/*
 * Returns the store items of the first wrapped generator, in list order, that yields any, and
 * never calls the generators after it.
 */
package com.telvorix.evolution.engine

data class FirstOnlyStoreItemGenerator(private val generators: List<StoreItemGenerator>) :
    StoreItemGenerator {
    override fun generateStoreItem(gameState: GameState): List<StoreItem> {
        generators.forEach {
            val list = it.generateStoreItem(gameState)
            if (list.isNotEmpty()) {
                return list
            }
        }
        // Reached when there are no generators or every one of them returned an empty list.
        return emptyList()
    }
}
