/*
 * Read-only play history: purchase counts by model and by key, event counts by name, and the best
 * merge value.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

interface GameHistory {
    fun getPurchaseCount(model: GameObjectModel): Int
    val purchaseHistory: Map<String, Int>
    fun getEventCount(eventName: String): Double
    val bestMerge: Int
    val events: Map<String, Double>
}
