/*
 * Defines the default touch slop, used for both slop width and height.
 */
@file:JvmName("GameInputProcessorKt")

package com.telvorix.evolution.engine.input

const val DEFAULT_TOUCH_SLOP = 24
