/*
 * Pairs a Sound with an integer id, with data-class value equality.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.action.Sound

internal data class SoundWithId(
    val sound: Sound,
    val id: Int
)
