// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which can't be had
// here: keeps the collection switch and records each event it accepts to the Android log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    @Volatile
    private var collectionEnabled = true

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    /**
     * Accepted while collection is on and the name is a valid event name (a letter, then up to 39
     * letters, digits or underscores); anything else is dropped, as the service drops it.
     */
    fun logEvent(name: String, params: Bundle?) {
        if (!collectionEnabled || !EVENT_NAME.matches(name)) return
        val values = params?.keySet()?.sorted()?.joinToString { "$it=${params.get(it)}" } ?: ""
        Log.i(TAG, "event $name {$values}")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val EVENT_NAME = Regex("[A-Za-z][A-Za-z0-9_]{0,39}")

        @Volatile
        private var instance: FirebaseAnalytics? = null

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) { instance ?: FirebaseAnalytics().also { instance = it } }
    }
}
