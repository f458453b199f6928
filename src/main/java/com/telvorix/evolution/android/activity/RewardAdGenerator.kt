/*
 * Single-method interface that creates a RewardedAd for a given ad id; callers can pass it as a
 * lambda.
 */
package com.telvorix.evolution.android.activity

import com.google.android.gms.ads.rewarded.RewardedAd

fun interface RewardAdGenerator {

    fun createAd(adId: String): RewardedAd
}
