// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore): one document of an
// in-memory collection.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Date

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val parent: CollectionReference,
    val id: String
) {

    /** Overwrites the document with the data. */
    fun set(data: Map<String, Any>): Task<Void?> {
        store(data)
        return Tasks.forResult(null)
    }

    /** A server timestamp becomes the time of the write. */
    internal fun store(data: Map<String, Any>) {
        val now = Date()
        val document = data.mapValues { (_, value) -> if (value === FieldValue.SERVER_TIMESTAMP) now else value }
        synchronized(firestore) {
            firestore.collections.getOrPut(parent.path) { linkedMapOf() }[id] = document
        }
    }
}
