/*
 * ShowAd requests an ad of one type, with reward and callback.
 */
package com.telvorix.evolution.android.activity

sealed class AdControl {
    data class ShowAd(val reward: String, val adType: AdType, val adShowListener: () -> Unit) : AdControl()
}
