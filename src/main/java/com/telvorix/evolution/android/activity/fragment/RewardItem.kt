/*
 * Pairs a reward's display name with an image model of any type.
 */
package com.telvorix.evolution.android.activity.fragment

data class RewardItem(
    val name: String,
    val imageModel: Any
)
