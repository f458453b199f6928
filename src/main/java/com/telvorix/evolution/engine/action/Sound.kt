/*
 * Describes one sound request as an immutable value: the resource plus priority, volume modifier,
 * loop count, origin dimension, volume calculator and type, each with a default, so callers name
 * only what differs.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.android.activity.fragment.SoundPoolPlayer
import com.telvorix.evolution.engine.StaticVolumeCalculator
import com.telvorix.evolution.engine.VolumeCalculator
import com.telvorix.evolution.engine.gameobject.Dimension

data class Sound(
    val soundResource: SoundResource,
    val priority: SoundPriority = SoundPriority.MustPlay(0),
    val volumeMod: Float = 1f,
    val initialLoops: Int = 0,
    val dimOfOrigin: Dimension = SoundPoolPlayer.EMPTY_DIM,
    val volumeCalculator: VolumeCalculator = StaticVolumeCalculator(),
    val soundType: SoundType = SoundType.Normal
) {
    /**
     * Neither constant is read inside this class; FOREVER is negative, unlike the default loop
     * count of zero.
     */
    companion object {
        const val FOREVER = -1
        const val HIGH = 10
    }
}
