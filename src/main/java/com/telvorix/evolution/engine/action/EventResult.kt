/*
 * The outcome of handling an event: either a success carrying the event, or a rejection carrying a
 * reason.
 */
package com.telvorix.evolution.engine.action

sealed class EventResult {
	data class Success(val event: Event) : EventResult()
	data class Rejected(
		val reason: Reason,
		val event: Event = Event.NullEvent
	) : EventResult()
}
