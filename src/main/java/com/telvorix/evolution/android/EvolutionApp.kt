/*
 * Sets up the application at startup. It turns analytics or test ads on depending on whether the
 * app runs in Firebase Test Lab, and it gives Coil an image loader that can decode SVG.
 */
package com.telvorix.evolution.android

import android.content.ContentResolver
import android.os.Build
import android.provider.Settings

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder

import com.google.android.play.core.splitcompat.SplitCompatApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvorix.evolution.engine.NullErrorHandler

class EvolutionApp : SplitCompatApplication(), ImageLoaderFactory {
    override fun onCreate() {
        super.onCreate()
        enableStrictMode()
        enableAnalytics()
        enableTestAds()
    }

    private fun enableAnalytics() {
        // Analytics collection is enabled only outside Test Lab.
        if (!isTestLab(contentResolver)) {
            FirebaseAnalytics.getInstance(this)
                .setAnalyticsCollectionEnabled(true)
        }
    }

    private fun enableStrictMode() {
        val manufacturer = Build.MANUFACTURER
    }

    private fun enableTestAds() {
        // Inside Test Lab, a TestAdEnabler is built with a NullErrorHandler.
        if (isTestLab(contentResolver)) {
            TestAdEnabler(this, NullErrorHandler())
        }
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .components {
                // Adding this decoder lets Coil load SVG images.
                add(SvgDecoder.Factory())
            }
            .build()
    }

    companion object {
        fun isTestLab(contentResolver: ContentResolver): Boolean {
            // A missing setting yields null, which compares false.
            return "true" == Settings.System.getString(contentResolver, "firebase.test.lab")
        }
    }
}
