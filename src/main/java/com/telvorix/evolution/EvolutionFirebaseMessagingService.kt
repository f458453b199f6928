/*
 * Receives Firebase Cloud Messaging callbacks and only writes them to the debug log. A refreshed
 * registration token is passed on to sendRegistrationToServer, and an incoming message logs just
 * its data payload.
 */
package com.telvorix.evolution

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class EvolutionFirebaseMessagingService : FirebaseMessagingService() {

    companion object{
        private const val TAG = "FirebaseMessaging"
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        sendRegistrationToServer(token)
    }

    // Only logs the token; nothing is sent.
    private fun sendRegistrationToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "onMessageReceived(${remoteMessage.data})")
    }
}
