// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging),
// which can't be had here: holds the auto-init switch; there is no server to register with.
package com.google.firebase.messaging

class FirebaseMessaging private constructor() {

    @Volatile
    var isAutoInitEnabled: Boolean = true

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
