// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging): a Service
// that turns the messaging host's intents into the callbacks, a MESSAGING_EVENT intent into
// onMessageReceived with the extras as data and a NEW_TOKEN intent into onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        when (intent?.action) {
            ACTION_MESSAGING_EVENT ->
                onMessageReceived(RemoteMessage(extras?.keySet()?.associateWith { extras.get(it).toString() } ?: emptyMap()))
            ACTION_NEW_TOKEN -> extras?.getString(EXTRA_TOKEN)?.let { onNewToken(it) }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val EXTRA_TOKEN = "token"
    }
}
