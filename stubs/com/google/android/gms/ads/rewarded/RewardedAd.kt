// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads), which can't be had here: a load
// succeeds through the callback, posted on the main thread; show reports the ad shown, then grants
// the reward.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    @Suppress("UNUSED_PARAMETER")
    fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        onUserEarnedRewardListener.onUserEarnedReward(RewardItem())
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { loadCallback.onAdLoaded(RewardedAd()) }
        }
    }
}
