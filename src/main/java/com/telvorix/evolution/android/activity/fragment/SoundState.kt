/*
 * Names the stages a sound can be in, or be asked to reach.
 */
package com.telvorix.evolution.android.activity.fragment

sealed class SoundState {
    object Play : SoundState()
    object Playing : SoundState()
    object Loading : SoundState()
    object Loaded : SoundState()
    object Remove : SoundState()
}
