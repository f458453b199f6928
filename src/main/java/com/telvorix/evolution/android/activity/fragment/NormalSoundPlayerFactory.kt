/*
 * Creates a SoundPoolPlayer for the given activity whenever a SoundPlayerFactory is asked for a
 * sound player.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.FragmentActivity

class NormalSoundPlayerFactory : SoundPlayerFactory {
    override fun createSoundPlayer(fragmentActivity: FragmentActivity): SoundPlayer {
        return SoundPoolPlayer(fragmentActivity)
    }
}
