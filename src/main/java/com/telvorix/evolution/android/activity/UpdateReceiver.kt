/*
 * When the app's own package is replaced, calls cancel on fresh bank and artifact notification
 * generators.
 */
package com.telvorix.evolution.android.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action, a null intent or a null context does nothing.
        if (intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED && context != null) {
            BankNotificationGenerator(context).cancel()
            ArtifactNotificationGenerator(context).cancel()
        }
    }
}
