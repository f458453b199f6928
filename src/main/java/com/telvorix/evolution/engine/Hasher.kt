/*
 * Hashes an object's toString as SHA-256 and returns 64 lowercase hex characters, using a fresh
 * MessageDigest on each call. hashableName returns the runtime class's simple name.
 */
package com.telvorix.evolution.engine

import java.security.MessageDigest

class Hasher private constructor() {

    fun hashString(subject: Any): String {
        val bytes = subject.toString().toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        return digest.fold("") { str, it -> str + "%02x".format(it) }
    }

    companion object {
        operator fun invoke() = singleton

        private val singleton = Hasher()

        fun hashableName(subject: Any) = subject.javaClass.simpleName
    }
}
