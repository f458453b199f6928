// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads): why an ad failed to load.
package com.google.android.gms.ads

class LoadAdError(code: Int) : AdError(code)
