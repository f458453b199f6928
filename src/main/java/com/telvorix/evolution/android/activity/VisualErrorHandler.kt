/*
 * Forwards each error to the wrapped ErrorHandler first, then posts the same Throwable to the
 * ErrorViewModel.
 */
package com.telvorix.evolution.android.activity

import com.telvorix.evolution.android.view.ErrorHandler

data class VisualErrorHandler(
    private val errorViewModel: ErrorViewModel,
    private val errorHandler: ErrorHandler,
) : ErrorHandler {
    override fun handleError(error: Throwable) {
        errorHandler.handleError(error)
        errorViewModel.postError(error)
    }
}
