/*
 * Holds the user's sound rules and whether stats are allowed, which defaults to true.
 */
package com.telvorix.evolution.ui

import com.telvorix.evolution.android.activity.fragment.SoundRules

data class CurrentSettings(
    val soundRules: SoundRules = SoundRules(),
    val allowStats: Boolean = true
)
