// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads), which can't be had here:
// a load succeeds through the callback, posted on the main thread; show reports the ad shown.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    @Suppress("UNUSED_PARAMETER")
    fun show(activity: Activity) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { loadCallback.onAdLoaded(InterstitialAd()) }
        }
    }
}
