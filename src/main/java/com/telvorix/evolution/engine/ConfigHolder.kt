/*
 * Wraps a config value with its JSON text, which defaults to toString(). Any Number is rejected
 * when the holder is built.
 */
package com.telvorix.evolution.engine

data class ConfigHolder(
    val value: Any,
    val json: String = value.toString()
) {
    object NumbersNotAllowedException : IllegalArgumentException("Numbers are too complex use Strings instead!")

    init {
        if (value is Number) {
            throw NumbersNotAllowedException
        }
    }
}
