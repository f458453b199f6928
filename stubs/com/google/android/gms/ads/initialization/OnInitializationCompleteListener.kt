// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (play-services-ads).
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
