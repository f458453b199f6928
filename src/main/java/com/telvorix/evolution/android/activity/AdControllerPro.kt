/*
 * Loads and shows interstitial and rewarded ads tied to a lifecycle, and reports a combined
 * readiness to the view model. initAds starts three coroutines in the lifecycle's scope, each
 * running only while RESUMED. One merges both controllers' states into one Ready/NotReady value
 * and caches per-controller flags. The other two reload an ad after a delay. showAd relies on
 * those cached flags, so it chooses nothing until initAds has run and a state has been emitted.
 */
package com.telvorix.evolution.android.activity

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvorix.evolution.android.view.AnalyticsEntry
import com.telvorix.evolution.android.view.EventLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.launch

data class AdControllerPro(
    private val adViewModel: AdViewModel,
    private val eventLogger: EventLogger,
    private val adController: AdController = AdmobInterstitialAdController(
        eventLogger
    ),
    private val rewardedAdController: AdController = AdmobRewardedAdController(
        eventLogger
    ),
) {
    /**
     * Written only by updateAdState and read by showAd to pick a controller.
     */
    private var interstitialReady = false

    private var rewardedReady = false

    private fun loadInterstitialAds(
        lifecycle: Lifecycle,
        context: Context,
        adData: Flow<RemoteAdData>
    ) {
        lifecycle.coroutineScope.launch {
            // Declared outside repeatOnLifecycle so it survives pause and resume. It starts as
            // null, so the first emitted data always differs and triggers a load.
            var lastAdData: RemoteAdData? = null
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // combine re-runs the block whenever either the state or the data emits, so a
                // controller dropping to NotReady causes a reload. The empty collect() only drives
                // the flow.
                adController.adState.combine(adData) { state, data ->
                    // Reload after a back-off when the ad is not ready or the ad data changed
                    if (state == AdState.NotReady || lastAdData != data) {
                        // For example, on resume with state NotReady, this waits 2000 ms and then
                        // calls loadAd.
                        delay(AD_BACK_OFF_START_TIME)
                        adController.loadAd(context, data)
                    }
                    lastAdData = data
                }.collect()
            }
        }
    }

    private fun loadRewardAds(
        lifecycle: Lifecycle,
        context: Context,
        adData: Flow<RemoteAdData>
    ) {
        lifecycle.coroutineScope.launch {
            var lastAdData: RemoteAdData? = null
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                rewardedAdController.adState.combine(adData) { state, data ->
                    // Reload after a back-off when the ad is not ready or the ad data changed
                    if (state == AdState.NotReady || data != lastAdData) {
                        delay(AD_BACK_OFF_START_TIME)
                        rewardedAdController.loadAd(context, data)
                    }
                    lastAdData = data
                }.collect()
            }
        }
    }

    private fun showInterstitialAd(activity: Activity, onShown: () -> Unit) {
        adController.showAd(activity, onShown)
        // Logged right after the show request, whether or not the controller actually shows
        // anything.
        eventLogger.logEvent(SHOW_AD_INTERSTITIAL)
    }

    private fun showRewardAd(activity: Activity, onShown: () -> Unit) {
        rewardedAdController.showAd(activity, onShown)
        eventLogger.logEvent(SHOW_AD_REWARD)
    }

    private fun updateAdState(lifecycle: Lifecycle) {
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Ads count as ready when either controller has one ready
                adController.adState.combineTransform(rewardedAdController.adState) { state, rewardState ->
                    interstitialReady = state == AdState.Ready
                    rewardedReady = rewardState == AdState.Ready
                    // For example, interstitial Ready and rewarded NotReady emit Ready.
                    if (interstitialReady || rewardedReady) {
                        emit(AdState.Ready)
                    } else {
                        emit(AdState.NotReady)
                    }
                }.collect { adViewModel.setAdState(it) }
            }
        }
    }

    fun initAds(context: Context, lifecycle: Lifecycle, adData: Flow<RemoteAdData>) {
        updateAdState(lifecycle)
        loadRewardAds(lifecycle, context, adData)
        loadInterstitialAds(lifecycle, context, adData)
    }

    fun showAd(activity: Activity, adControl: AdControl.ShowAd) {
        // Wraps the caller's listener so AD_SHOWN is logged whenever the controller invokes it.
        val onShown: () -> Unit = {
            adControl.adShowListener.invoke()
            eventLogger.logEvent(AD_SHOWN)
        }
        // The requested type is tried first and the other type is the fallback. With neither
        // ready, nothing is shown and onShown is not passed anywhere.
        when (adControl.adType) {
            AdType.Rewarded -> {
                when {
                    rewardedReady ->
                        showRewardAd(activity, onShown)

                    interstitialReady ->
                        showInterstitialAd(activity, onShown)

                    else -> {}
                }
            }

            AdType.Interstitial -> {
                when {
                    interstitialReady ->
                        showInterstitialAd(activity, onShown)

                    rewardedReady ->
                        showRewardAd(activity, onShown)

                    else -> {}
                }
            }
        }
        // Logged on every call, even when no ad was shown.
        eventLogger.logEvent(showAdEvent(adControl))
    }

    companion object {
        /**
         * Milliseconds, used as a fixed delay before each load.
         */
        private const val AD_BACK_OFF_START_TIME = 2000L
        private val SHOW_AD_REWARD = AnalyticsEntry("ad_show_reward")
        private val SHOW_AD_INTERSTITIAL = AnalyticsEntry("ad_show_interstitial")
        /**
         * The event name is built from adControl.reward's string form.
         */
        private fun showAdEvent(adControl: AdControl.ShowAd) =
            AnalyticsEntry("ad_show_" + adControl.reward)

        private val AD_SHOWN = AnalyticsEntry("ad_shown")
    }
}
