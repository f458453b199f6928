/*
 * Reports whether an event's history count has passed a stored threshold: getState returns
 * Complete only when the count is strictly greater, else Active, and setEventCount moves the
 * threshold to the current count.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator

/**
 * With the MAX_VALUE default no finite count exceeds the threshold, so the state stays Active
 * until setEventCount runs.
 */
internal data class EventCounter(private var eventCount: Double = Double.MAX_VALUE) {

    private fun getEventCount(gameState: GameState, eventName: EventName) =
        gameState.history.getEventCount(eventName)

    fun getState(gameState: GameState, eventName: EventName): EventGenerator.State {
        // A count equal to INCREASE means the current history count is captured first
        if (eventCount == INCREASE) {
            setEventCount(gameState, eventName)
        }
        // The comparison is strict: a baseline of 3 stays Active at 3 and turns Complete at 4.
        val eventCountable = getEventCount(gameState, eventName) > eventCount
        return if (eventCountable) {
            EventGenerator.State.Complete
        } else {
            EventGenerator.State.Active
        }
    }

    fun setEventCount(gameState: GameState, eventName: EventName) {
        eventCount = getEventCount(gameState, eventName)
    }

    companion object {
        const val INCREASE = Double.MIN_VALUE
    }
}
