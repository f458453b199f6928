/*
 * Builds AnalyticsModel instances from the given application and service when a ViewModelProvider
 * asks for them.
 */
package com.telvorix.evolution.android.activity

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telvorix.evolution.android.view.AnalyticsService

class AnalyticsModelFactory(
    private val application: Application,
    private val analyticsService: AnalyticsService
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is AnalyticsModel or one of its supertypes; any other
        // class throws.
        return if (modelClass.isAssignableFrom(AnalyticsModel::class.java)) {
            AnalyticsModel(application, analyticsService) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
