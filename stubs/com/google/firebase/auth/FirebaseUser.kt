// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth): a signed-in user's id.
package com.google.firebase.auth

class FirebaseUser internal constructor(val uid: String)
