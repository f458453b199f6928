/*
 * Contract for passing a throwable to an error sink.
 */
package com.telvorix.evolution.android.view

interface ErrorHandler {
    fun handleError(error: Throwable)
}
