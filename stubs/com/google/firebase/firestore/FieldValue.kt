// Stand-in for Cloud Firestore's FieldValue (firebase-firestore): the server-timestamp sentinel,
// replaced by the write time when a document is stored.
package com.google.firebase.firestore

class FieldValue private constructor() {
    companion object {
        internal val SERVER_TIMESTAMP = FieldValue()

        @JvmStatic
        fun serverTimestamp(): FieldValue = SERVER_TIMESTAMP
    }
}
