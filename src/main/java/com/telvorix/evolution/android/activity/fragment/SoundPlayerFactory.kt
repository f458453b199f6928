/*
 * Builds a sound player for a given activity, hiding which implementation is used.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.FragmentActivity

interface SoundPlayerFactory {
    fun createSoundPlayer(fragmentActivity: FragmentActivity): SoundPlayer
}
