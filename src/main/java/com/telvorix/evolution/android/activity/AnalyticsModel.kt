/*
 * Queues analytics entries for an activity: logEvent posts each entry, and an observer attached at
 * construction hands each delivered entry to the service unless enableAnalytics is false at
 * delivery time.
 */
package com.telvorix.evolution.android.activity

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.telvorix.evolution.android.view.AnalyticsEntry
import com.telvorix.evolution.android.view.AnalyticsService
import com.telvorix.evolution.android.view.EventLogger
import com.telvorix.evolution.android.view.QueueLiveData

class AnalyticsModel(
    application: Application,
    analyticsService: AnalyticsService
) : AndroidViewModel(application), EventLogger {

    var enableAnalytics = true

    val analytics = QueueLiveData<AnalyticsEntry>().apply {
        observeForever {
            if (enableAnalytics) analyticsService.logEvent(it)
        }
    }

    override fun logEvent(analyticsEntry: AnalyticsEntry) {
        analytics.postValue(analyticsEntry)
    }

    companion object {
        /**
         * Reuses a model already stored for this activity, so the new factory and service only
         * matter on first creation; an activity that is not a ViewModelStoreOwner fails the cast.
         */
        operator fun get(activity: Activity): AnalyticsModel {
            return ViewModelProvider(activity as ViewModelStoreOwner, AnalyticsModelFactory(
                activity.application,
                AnalyticsService.createService(activity)
            )).get(AnalyticsModel::class.java)
        }
    }
}
