/*
 * Pairs an analytics event name with its parameter list, which defaults to empty.
 */
package com.telvorix.evolution.android.view

data class AnalyticsEntry(
    val eventName: String,
    val eventData: List<EventData> = emptyList()
)
