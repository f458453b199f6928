/*
 * Sends analytics entries to Firebase Analytics. Each entry's typed event data is turned into a
 * Bundle whose keys are the EventData keys.
 */
package com.telvorix.evolution.android.view

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsEventLogger(private val firebaseAnalytics: FirebaseAnalytics): EventLogger {

    companion object {
        /**
         * Lives in the companion object so the conversion can be used without a logger instance.
         */
        fun eventDataListToBundle(eventDataList: List<EventData>): Bundle {
            val bundleData = Bundle()
            // If two entries share a key, the later put overwrites the earlier one.
            eventDataList.forEach { keyValue ->
                when (val value = keyValue.value) {
                    is EventValue.EventString -> bundleData.putString(keyValue.key, value.value)
                    is EventValue.EventDouble -> bundleData.putDouble(keyValue.key, value.value)
                }
            }
            return bundleData
        }
    }

    override fun logEvent(analyticsEntry: AnalyticsEntry) {
        firebaseAnalytics.logEvent(
            analyticsEntry.eventName,
            eventDataListToBundle(analyticsEntry.eventData)
        )
    }

}
