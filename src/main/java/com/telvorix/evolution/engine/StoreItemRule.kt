/*
 * Decides whether a store item is allowed under the given game state; usable as a lambda.
 */
package com.telvorix.evolution.engine

fun interface StoreItemRule {
    fun isAllowed(storeItem: StoreItem, gameState: GameState): Boolean
}
