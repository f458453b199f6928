/*
 * Contract for sending one analytics entry to a backend.
 */
package com.telvorix.evolution.android.view

interface EventLogger {
    fun logEvent(analyticsEntry: AnalyticsEntry)
}
