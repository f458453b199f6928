/*
 * Contract for applying a batch of events to mutable game state and returning a result list.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState

interface EventHandler {
	fun handleEvents(
		events: List<Event>,
		gameState: MutableGameState,
		results: MutableList<EventResult>
	): MutableList<EventResult>
}
