/*
 * Loads and shows one AdMob interstitial at a time, reporting progress through the inherited
 * adState and the event logger. loadAd requests an ad with the interstitial ID from the remote
 * data, and a successful load keeps the ad and sets the state to Ready. showAd attaches the
 * content callback and shows the ad. Once the ad is shown or fails to show, the held ad is dropped
 * and the state returns to NotReady, so loadAd must run again before the next show.
 */
package com.telvorix.evolution.android.activity

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.telvorix.evolution.android.view.EventLogger

data class AdmobInterstitialAdController(private val eventLogger: EventLogger) : AdController() {

    /**
     * This is null whenever no loaded ad is waiting, and only onAdLoaded sets it.
     */
    private var interstitialAd: InterstitialAd? = null

    private var adShowCallback: () -> Unit = {}

    private fun adNotReady() {
        adState.value = AdState.NotReady
        interstitialAd = null
    }

    private val interstitialAdLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            adNotReady()
            eventLogger.logEvent(AdController.AD_ERROR_INTERSTITIAL)
            eventLogger.logEvent(AdController.adFailedLogInterstitial(adError))
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            interstitialAd = ad
            adState.value = AdState.Ready
            eventLogger.logEvent(AdController.AD_LOADED_INTERSTITIAL)
        }
    }

    private val fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            adNotReady()
            eventLogger.logEvent(AdController.AD_ERROR_INTERSTITIAL)
            eventLogger.logEvent(AdController.adFailedLogInterstitial(adError))
        }

        override fun onAdShowedFullScreenContent() {
            // Clearing the ad here means the same ad is never shown twice.
            adNotReady()
            adShowCallback()
            eventLogger.logEvent(AdController.AD_SHOWN_INTERSTITIAL)
        }
    }

    override fun loadAd(context: Context, adData: RemoteAdData) {
        val interstitialAdId = adData.interstitialAdId
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            interstitialAdId,
            adRequest,
            interstitialAdLoadCallback
        )
    }

    override fun showAd(activity: Activity, onAdShowCallback: () -> Unit) {
        // With no loaded ad, both calls below are skipped and the stored callback is never run.
        this.adShowCallback = onAdShowCallback
        interstitialAd?.fullScreenContentCallback = fullScreenContentCallback
        interstitialAd?.show(activity)
    }
}
