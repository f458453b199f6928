/*
 * Pairs a Sound with an integer streamId.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.action.Sound

data class SoundWithStreamId(
    val sound: Sound,
    val streamId: Int,
)
