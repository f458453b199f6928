// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (play-services-ads): told when an
// interstitial ad has loaded or failed to load.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {

    open fun onAdLoaded(ad: InterstitialAd) {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
