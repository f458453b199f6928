// Stand-in for Google Mobile Ads' RewardItem (play-services-ads): the reward handed to the
// earned-reward listener; the code reads nothing from it.
package com.google.android.gms.ads.rewarded

class RewardItem internal constructor()
