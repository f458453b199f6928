/*
 * Holds the application context and error handler given when test ads are enabled.
 */
package com.telvorix.evolution.android

import android.content.Context

import com.telvorix.evolution.android.view.ErrorHandler

class TestAdEnabler(
    val applicationContext: Context,
    val errorHandler: ErrorHandler,
)
