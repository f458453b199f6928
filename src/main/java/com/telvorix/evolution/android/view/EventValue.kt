/*
 * Closed set of analytics value types: a string or a double.
 */
package com.telvorix.evolution.android.view

sealed class EventValue {
    data class EventString(val value: String) : EventValue()
    data class EventDouble(val value: Double) : EventValue()
}
