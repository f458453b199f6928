/*
 * Models click kinds as a closed set: variants with data carry it as data-class fields, and
 * payload-free ones are singleton objects.
 */
package com.telvorix.evolution.ui

import com.telvorix.evolution.android.activity.fragment.BoostItem
import com.telvorix.evolution.android.activity.fragment.SoundRules

/**
 * Sealed, so all subclasses are listed here and a when over ClickableItem can be exhaustive
 * without an else branch.
 */
sealed class ClickableItem {
    data class SoundSetting(val soundRules: SoundRules) : ClickableItem()
    data class AnalyticsOptIn(val allow: Boolean) : ClickableItem()
    object CreditsLink : ClickableItem()
    data class AcceptBoost(val boostItem: BoostItem) : ClickableItem()
    object BankAdButton : ClickableItem()
    object ArtifactAdButton : ClickableItem()
    object RejectBoost : ClickableItem()
    data class WebLink(val urlId: Int) : ClickableItem()
    data class ArtifactTimerSound(val play: Boolean) : ClickableItem()
    object MissionComplete : ClickableItem()
    object Close : ClickableItem()
}
