// Stand-in for the Firebase KTX entry object com.google.firebase.ktx.Firebase (firebase-common-ktx),
// which the per-product extensions hang off.
package com.google.firebase.ktx

object Firebase
