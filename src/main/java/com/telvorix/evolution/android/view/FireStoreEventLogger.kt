/*
 * Writes analytics entries to Firestore, in a collection named after the signed-in Firebase user's
 * uid. Construction starts an anonymous sign-in. Entries logged while no user exists are buffered
 * and sent in order by the next logEvent call that finds a user. Each entry is written twice: as a
 * new auto-ID document, and into a document named after the event. Writes are asynchronous, and
 * their outcome is only written to the Android log.
 */
package com.telvorix.evolution.android.view

import android.util.Log

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore

class FireStoreEventLogger(val firestore: FirebaseFirestore) :
    EventLogger {

    /**
     * Queue of entries waiting for a signed-in user. logEvent appends to it and drains it while
     * holding its lock.
     */
    val storedEvents = mutableListOf<AnalyticsEntry>()

    init {
        // Sign-in runs during construction, so started_sign_in is logged first. It is buffered if
        // no user is signed in yet.
        signIn()
    }

    private fun addEventToFirestore(
        currentUser: FirebaseUser,
        eventData: List<EventData>,
        eventName: String
    ) {
        val tag = "FireStoreEventLogger"
        val data = mutableMapOf<String, Any>()
        eventData.forEach { keyValue ->
            when (val value = keyValue.value) {
                is EventValue.EventString -> data[keyValue.key] = value.value
                is EventValue.EventDouble -> data[keyValue.key] = value.value
            }
        }
        // Firestore fills this placeholder with its server time when the write happens. The key
        // overwrites any event data entry also named time_stamp.
        data["time_stamp"] = FieldValue.serverTimestamp()
        // add creates a new auto-ID document on every call, which keeps a history of events.
        firestore.collection(currentUser.uid)
            .add(data)
            .addOnSuccessListener { documentReference ->
                Log.d(
                    tag,
                    "DocumentSnapshot added with ID: ${documentReference.id}"
                )
            }
            .addOnFailureListener { e ->
                Log.w(
                    tag,
                    "Error adding document",
                    e
                )
            }
        // set replaces the document named after the event, so that document holds only the latest
        // data logged under that name.
        firestore.collection(currentUser.uid)
            .document(eventName)
            .set(data)
            .addOnSuccessListener { documentReference ->
                Log.d(
                    tag,
                    "DocumentSnapshot added with ID: $documentReference"
                )
            }
            .addOnFailureListener { e ->
                Log.w(
                    tag,
                    "Error adding document",
                    e
                )
            }

    }

    private fun signIn() {
        logEvent(AnalyticsEntry("started_sign_in"))
        // Sign in anonymously
        FirebaseAuth.getInstance().signInAnonymously()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Runs once a user exists, so this call also flushes every entry buffered
                    // before sign-in.
                    logEvent(AnalyticsEntry("signed_in"))
                } else {
                    // The failure is logged as an entry with the exception's string form under the
                    // key error.
                    logEvent(
                        AnalyticsEntry(
                            eventName = "failed_sign_in",
                            eventData = listOf(EventData("error", EventValue.EventString(task.exception.toString())))
                        )
                    )
                }
            }
    }

    /**
     * Synchronized so that calls from different threads cannot interleave buffering, flushing and
     * clearing.
     */
    @Synchronized
    override fun logEvent(analyticsEntry: AnalyticsEntry) {
        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser == null) {
            storedEvents.add(analyticsEntry)
            return
        }
        // Buffered entries are sent before the current one, which keeps the order they were logged
        // in.
        storedEvents.forEach {
            addEventToFirestore(
                currentUser = currentUser,
                eventData = it.eventData,
                eventName = it.eventName
            )
        }
        // Cleared after flushing so that the same entries are not sent again.
        storedEvents.clear()
        addEventToFirestore(
            currentUser = currentUser,
            eventData = analyticsEntry.eventData,
            eventName = analyticsEntry.eventName
        )
    }
}
