/*
 * Bundles the streams a dialog observes (ad state, artifact time, energy bank, boost, settings and
 * reward item) so they can be passed as one value. Nothing here collects or combines them.
 */
package com.telvorix.evolution.ui

import com.telvorix.evolution.android.activity.AdState
import com.telvorix.evolution.android.activity.fragment.BoostItem
import com.telvorix.evolution.android.activity.fragment.RewardItem
import com.telvorix.evolution.engine.Energy
import kotlinx.coroutines.flow.Flow

data class DialogFlows(
    val adState: Flow<AdState>,
    val artifactTime: Flow<Long>,
    val bank: Flow<Energy>,
    val boost: Flow<BoostItem>,
    val settings: Flow<CurrentSettings>,
    val rewardItem: Flow<RewardItem>
)
