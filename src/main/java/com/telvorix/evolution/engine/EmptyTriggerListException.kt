/*
 * Exception whose invoke returns one shared instance, so no new exception is built per throw.
 */
package com.telvorix.evolution.engine

class EmptyTriggerListException private constructor() : Exception() {
    companion object {
        private val singleton = EmptyTriggerListException()
        operator fun invoke() = singleton
    }
}
