/*
 * Error handler that drops every error; NullErrorHandler() returns one shared instance because the
 * constructor is private.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.android.view.ErrorHandler

class NullErrorHandler private constructor() : ErrorHandler {
    override fun handleError(error: Throwable) = Unit

    companion object {
        operator fun invoke() = singleton
        private val singleton = NullErrorHandler()
    }
}
