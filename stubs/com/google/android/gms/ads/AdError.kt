// Stand-in for Google Mobile Ads' AdError (play-services-ads): why an ad failed, by error code.
package com.google.android.gms.ads

open class AdError(val code: Int)
