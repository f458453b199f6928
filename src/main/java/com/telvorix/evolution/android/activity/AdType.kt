/*
 * The two ad kinds: rewarded and interstitial.
 */
package com.telvorix.evolution.android.activity

sealed class AdType {
    object Rewarded : AdType()
    object Interstitial : AdType()
}
