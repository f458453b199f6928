// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (play-services-ads): told when a rewarded
// ad has loaded or failed to load.
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.LoadAdError

abstract class RewardedAdLoadCallback {

    open fun onAdLoaded(ad: RewardedAd) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
