/*
 * Closed set of button styles, each fixed as either large or not.
 */
package com.telvorix.evolution.android.activity.fragment

sealed class ButtonStyle(val large: Boolean) {
    object LargeNegative : ButtonStyle(true)
    object LargePositive : ButtonStyle(true)
    object Default : ButtonStyle(false)
}
