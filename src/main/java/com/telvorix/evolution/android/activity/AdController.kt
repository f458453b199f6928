/*
 * Base for ad providers: subclasses load an ad from remote data and show it on an activity,
 * publishing readiness through a state flow that starts at NotReady. The companion holds analytics
 * entries for load, failure and show events of interstitial and rewarded ads, plus builders that
 * append an error code to the failure names.
 */
package com.telvorix.evolution.android.activity

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.telvorix.evolution.android.view.AnalyticsEntry
import kotlinx.coroutines.flow.MutableStateFlow

abstract class AdController {

    /**
     * Returns the mutable flow itself, so callers can also change its value.
     */
    fun getAdState() = adState

    internal val adState = MutableStateFlow<AdState>(AdState.NotReady)

    abstract fun showAd(activity: Activity, onAdShowCallback: () -> Unit)

    abstract fun loadAd(context: Context, adData: RemoteAdData)

    companion object {

        internal val AD_LOADED_INTERSTITIAL = AnalyticsEntry("ad_loaded_interstitial")
        internal val AD_ERROR_INTERSTITIAL = AnalyticsEntry("ad_fail_load_interstitial")
        internal val AD_SHOWN_INTERSTITIAL = AnalyticsEntry("ad_shown_interstitial")

        internal val AD_LOADED_REWARD = AnalyticsEntry("ad_loaded_reward")
        internal val AD_ERROR_REWARD = AnalyticsEntry("ad_fail_load_reward")
        internal val AD_SHOWN_REWARD = AnalyticsEntry("ad_shown_reward")


        // Builds a per-code failure name, e.g. code 3 gives ad_fail_load_interstitial_3; the
        // AdError overload below yields the same form.
        fun adFailedLogInterstitial(adError: LoadAdError) =
            AnalyticsEntry(
                "ad_fail_load_interstitial_" +
                        adError.code
            )

        fun adFailedLogReward(adError: LoadAdError) =
            AnalyticsEntry(
                "ad_fail_load_reward_" +
                        adError.code
            )

        // Plain getters returning the same shared entry instances each time.
        fun getAD_ERROR_INTERSTITIAL(): AnalyticsEntry {
            return AD_ERROR_INTERSTITIAL
        }

        fun getAD_ERROR_REWARD(): AnalyticsEntry {
            return AD_ERROR_REWARD
        }

        fun getAD_LOADED_INTERSTITIAL(): AnalyticsEntry {
            return AD_LOADED_INTERSTITIAL
        }

        fun getAD_LOADED_REWARD(): AnalyticsEntry {
            return AD_LOADED_REWARD
        }

        fun getAD_SHOWN_INTERSTITIAL(): AnalyticsEntry {
            return AD_SHOWN_INTERSTITIAL
        }

        fun getAD_SHOWN_REWARD(): AnalyticsEntry {
            return AD_SHOWN_REWARD
        }

        fun adFailedLogInterstitial(adError: AdError) =
            AnalyticsEntry(
                "ad_fail_load_interstitial_" +
                        adError.code
            )

        fun adFailedLogReward(adError: AdError) =
            AnalyticsEntry(
                "ad_fail_load_reward_" +
                        adError.code
            )
    }


}
