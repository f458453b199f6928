package com.telvorix.evolution.android.activity.fragment

/**
 * The target can be tinted.
 */
interface ImageTintable {
    /**
     * Applies the given color value as the target's tint.
     */
    fun setTint(color: Int)
}
