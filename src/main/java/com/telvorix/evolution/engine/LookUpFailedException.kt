/*
 * A Throwable whose message is the given text; equality compares that text.
 */
package com.telvorix.evolution.engine

data class LookUpFailedException(private val msg: String): Throwable(msg)
