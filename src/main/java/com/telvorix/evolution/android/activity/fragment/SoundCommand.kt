/*
 * Pairs a sound with the action to apply to it, which defaults to playing it.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.action.Sound
import com.telvorix.evolution.engine.action.SoundAction

data class SoundCommand(
    val sound: Sound,
    val soundAction: SoundAction = SoundAction.Play,
)
