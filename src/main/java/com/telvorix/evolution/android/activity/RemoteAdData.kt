/*
 * Carries the reward and interstitial ad ids and maps them to and from JSON with the shared Moshi
 * instance. It keeps a fixed test pair to compare against.
 */
package com.telvorix.evolution.android.activity

import com.telvorix.evolution.engine.saving.GameStateSaver

data class RemoteAdData(
    val rewardAdId: String,
    val interstitialAdId: String,
) {
    companion object {

        private const val REWARD_TEST_AD_ID = "ca-app-pub-3940256099942544/5224354917"
        private const val INTERSTITIAL_TEST_AD_ID = "ca-app-pub-3940256099942544/1033173712"

        private val TestRemoteAdData = RemoteAdData(
            REWARD_TEST_AD_ID, INTERSTITIAL_TEST_AD_ID
        )

        fun fromJson(adDataRaw: String): RemoteAdData {
            val adapter = GameStateSaver.moshi.adapter(RemoteAdData::class.java)
            return adapter.fromJson(adDataRaw)!!
        }

        fun toJson(remoteAdData: RemoteAdData): String {
            return GameStateSaver.moshi.adapter(RemoteAdData::class.java).toJson(remoteAdData)
        }

        /**
         * This is data-class equality on both ids, so a parsed copy holding the same two strings
         * counts as test ads; null or any other type gives false.
         */
        fun isTestAds(value: Any?) = value == testRemoteAdData

        val testRemoteAdData get() = TestRemoteAdData
    }
}
