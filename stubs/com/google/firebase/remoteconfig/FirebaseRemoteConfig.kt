// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which can't be had
// here: holds the defaults parsed from the app's defaults XML and the active values. With no
// server, a fetch brings nothing new and activating keeps what is set.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()
    private val active = mutableMapOf<String, String>()

    @Volatile
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    /** Every key with a default or an active value; the active value wins. */
    val all: Map<String, FirebaseRemoteConfigValue>
        @Synchronized get() = (defaults + active).mapValues { FirebaseRemoteConfigValue(it.value) }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * Reads the `<entry><key>…</key><value>…</value></entry>` pairs of the XML resource; they
     * replace the defaults held so far.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parsed = mutableMapOf<String, String>()
        val parser = applicationContext().resources.getXml(resourceId)
        try {
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlResourceParser.START_TAG -> tag = parser.name
                    XmlResourceParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlResourceParser.END_TAG -> {
                        if (parser.name == "entry") {
                            key?.let { parsed[it] = value ?: "" }
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
            }
        } finally {
            parser.close()
        }
        synchronized(this) {
            defaults.clear()
            defaults.putAll(parsed)
        }
        return Tasks.forResult(null)
    }

    /**
     * Stands for the server: the values become active as a fetch and activate would make them,
     * replacing those set before. Tests set remote config through it.
     */
    @Synchronized
    fun setActiveValues(values: Map<String, String>) {
        active.clear()
        active.putAll(values)
    }

    /** Succeeds with false: nothing new was fetched, so nothing new was activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(getString(key))

    /** The active value, else the default, else "". */
    @Synchronized
    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance

        /** The app's context, which the service's own start-up would have handed over. */
        private fun applicationContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context
    }
}
