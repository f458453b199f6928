/*
 * Holds the viewport range, sound interval and animation type for lightning.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationType

data class LightningData(
    val start: Float,
    val end: Float,
    val interval: Long,
    val animationType: AnimationType
)
