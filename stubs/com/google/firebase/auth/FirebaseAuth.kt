// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth), which
// can't be had here: anonymous sign-in makes a local anonymous user, kept for the process.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Succeeds with the signed-in user; a user already signed in is kept. */
    @Synchronized
    fun signInAnonymously(): Task<FirebaseUser> {
        val user = currentUser ?: FirebaseUser(UUID.randomUUID().toString()).also { currentUser = it }
        return Tasks.forResult(user)
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
