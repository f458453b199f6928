/*
 * Runs the same load-and-show cycle as the interstitial controller, but for an AdMob rewarded ad,
 * using rewardAdId and the reward event names. A successful load stores the ad and sets the
 * inherited adState to Ready. Showing the ad, or failing to show it, clears the ad and returns the
 * state to NotReady. Each ad is therefore shown at most once, and a fresh loadAd is needed
 * afterwards.
 */
package com.telvorix.evolution.android.activity

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.telvorix.evolution.android.view.EventLogger

class AdmobRewardedAdController(eventLogger: EventLogger) : AdController() {

    private var rewardedAd: RewardedAd? = null

    /**
     * Each showAd call replaces this callback, and onAdShowedFullScreenContent runs it when the ad
     * appears on screen.
     */
    private var adShowCallback: () -> Unit = {}

    private fun adNotReady() {
        rewardedAd = null
        adState.value = AdState.NotReady
    }

    private val rewardAdLoadedCallBack = object : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            adNotReady()
            eventLogger.logEvent(AdController.AD_ERROR_REWARD)
            eventLogger.logEvent(AdController.adFailedLogReward(adError))
        }

        override fun onAdLoaded(ad: RewardedAd) {
            rewardedAd = ad
            adState.value = AdState.Ready
            eventLogger.logEvent(AdController.AD_LOADED_REWARD)
        }
    }

    private val fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            adNotReady()
            eventLogger.logEvent(AdController.AD_ERROR_REWARD)
            eventLogger.logEvent(AdController.adFailedLogReward(adError))
        }

        override fun onAdShowedFullScreenContent() {
            adNotReady()
            adShowCallback()
            eventLogger.logEvent(AdController.AD_SHOWN_REWARD)
        }
    }

    override fun loadAd(context: Context, adData: RemoteAdData) {
        val rewardAdId = adData.rewardAdId
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            context,
            rewardAdId,
            adRequest,
            rewardAdLoadedCallBack
        )
    }

    override fun showAd(activity: Activity, onAdShowCallback: () -> Unit) {
        this.adShowCallback = onAdShowCallback
        // The callback must be attached before show so that the show events reach adNotReady and
        // adShowCallback.
        rewardedAd?.fullScreenContentCallback = fullScreenContentCallback
        // The reward listener is empty, so onAdShowCallback fires when the ad is displayed, not
        // when a reward is earned.
        rewardedAd?.show(activity) { }
    }
}
