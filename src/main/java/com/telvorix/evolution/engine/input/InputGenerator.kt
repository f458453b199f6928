/*
 * A single-method interface that converts one input of type T into a Y.
 */
package com.telvorix.evolution.engine.input

fun interface InputGenerator<T, Y> {
    fun generateInput(input: T): Y
}
