// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads): told when a
// full-screen ad shows or fails to show.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {

    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}

    open fun onAdShowedFullScreenContent() {}
}
