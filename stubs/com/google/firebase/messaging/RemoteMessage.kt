// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging): a received message's
// data payload.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
