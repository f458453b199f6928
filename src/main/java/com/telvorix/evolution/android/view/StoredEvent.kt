/*
 * Holds an event name together with its list of EventData entries.
 */
package com.telvorix.evolution.android.view

internal data class StoredEvent(
    val eventName: String,
    val eventData: List<EventData>,
)
