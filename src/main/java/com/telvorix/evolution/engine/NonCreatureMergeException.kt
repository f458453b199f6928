/*
 * An exception held as one shared instance; invoke always returns that same object.
 */
package com.telvorix.evolution.engine

class NonCreatureMergeException private constructor(): Exception() {
    companion object {
        private val singleton = NonCreatureMergeException()
        operator fun invoke() = singleton
    }
}
