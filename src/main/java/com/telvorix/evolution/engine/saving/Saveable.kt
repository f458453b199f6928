package com.telvorix.evolution.engine.saving

/**
 * Implemented by objects that tag the json they write with jsonType.
 */
interface Saveable<T> {
    /**
     * The type used to identify the json written by this object
     */
    val jsonType: T
}
