/*
 * Writable game history: it records events, purchases and best merges, lets bestMerge be assigned,
 * and can restore itself from another history.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event

interface MutableGameHistory : GameHistory {
    override var bestMerge: Int
    fun saveEvent(event: Event)
    fun saveBestMerge(event: Event.UpdateMergeHistory)
    fun savePurchaseEvent(event: Event.Purchase)
    fun restore(history: MutableGameHistory)
}
