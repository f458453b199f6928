// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config): one config
// value, read as a string.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String) {
    fun asString(): String = value
}
