/*
 * Pairs an outline colour with an inside colour as two Int values.
 */
package com.telvorix.evolution.android.activity.fragment

data class ListingColors(
    val outlineColor: Int,
    val insideColor: Int,
)
