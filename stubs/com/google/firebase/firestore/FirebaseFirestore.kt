// Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore), which
// can't be had here: the documents are kept in memory, by collection path and document id.
package com.google.firebase.firestore

class FirebaseFirestore {

    internal val collections = mutableMapOf<String, MutableMap<String, Map<String, Any>>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)
}
