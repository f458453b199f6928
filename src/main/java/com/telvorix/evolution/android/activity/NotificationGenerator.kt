/*
 * Schedules a notification after a delay, cancels it, or shows it now.
 */
package com.telvorix.evolution.android.activity

interface NotificationGenerator {
    fun schedule(delayInMillis: Long)
    fun cancel()
    fun showNotification()
}
