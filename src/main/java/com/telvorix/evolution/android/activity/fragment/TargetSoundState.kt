/*
 * Pairs a sound with the SoundState it should be moved to.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.action.Sound

data class TargetSoundState(
    val sound: Sound,
    val targetState: SoundState,
)
