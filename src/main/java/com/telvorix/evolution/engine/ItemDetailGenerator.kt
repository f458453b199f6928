/*
 * Turns the current game state into the ItemDetail that an item displays.
 */
package com.telvorix.evolution.engine

interface ItemDetailGenerator {
    fun createItemDetail(gameState: GameState) : ItemDetail
}
