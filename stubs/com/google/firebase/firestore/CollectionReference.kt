// Stand-in for Cloud Firestore's CollectionReference (firebase-firestore): adds documents to one
// in-memory collection.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class CollectionReference internal constructor(
    private val firestore: FirebaseFirestore,
    internal val path: String
) {

    /** Stores the data under a new random id. */
    fun add(data: Map<String, Any>): Task<DocumentReference> {
        val document = document(UUID.randomUUID().toString().replace("-", "").take(20))
        document.store(data)
        return Tasks.forResult(document)
    }

    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, this, documentPath)
}
