/*
 * Schedules one-time notification work with WorkManager, passing the type and analytics strings as
 * input data to NotificationWorker. Each subclass uses its own unique work name, so scheduling
 * replaces any pending request of the same kind, and cancel removes it.
 */
package com.telvorix.evolution.android.activity

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

/**
 * Base class to schedule a Work Manager notification
 */
abstract class BaseNotificationGenerator(
    context: Context,
    private val type: String,
    private val workName: String,
    private val analyticsString: String
) : NotificationGenerator {
    private val workManager: WorkManager = WorkManager.getInstance(context)

    override fun cancel() {
        workManager.cancelUniqueWork(workName)
    }

    override fun schedule(delayInMillis: Long) {
        val data = workDataOf(
            "type" to type,
            "analytics" to analyticsString
        )
        val request = OneTimeWorkRequestBuilder<NotificationWorker>()
            .setInitialDelay(delayInMillis, TimeUnit.MILLISECONDS)
            .setInputData(data)
            .build()

        // REPLACE cancels a pending request under this name, so only the latest delay applies.
        workManager.beginUniqueWork(
            workName,
            ExistingWorkPolicy.REPLACE,
            request
        ).enqueue()
    }

}
