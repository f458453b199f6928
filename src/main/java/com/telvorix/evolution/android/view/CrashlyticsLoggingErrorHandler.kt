/*
 * Reports errors to Crashlytics. It logs the details of a GameJsonError and the error message as
 * log lines, then records the exception itself.
 */
package com.telvorix.evolution.android.view

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telvorix.evolution.engine.GameJsonError

class CrashlyticsLoggingErrorHandler(private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()) :
    ErrorHandler {
    override fun handleError(error: Throwable) {
        if (error is GameJsonError) {
            crashlytics.log("${error.msg} ${error.json}")
        }
        // Errors with a null message skip this log line.
        error.message?.let(crashlytics::log)
        crashlytics.recordException(error)
    }
}
