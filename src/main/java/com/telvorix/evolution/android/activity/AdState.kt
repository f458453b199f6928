/*
 * Whether an ad is loaded and can be shown.
 */
package com.telvorix.evolution.android.activity

sealed class AdState {
    object Ready : AdState()
    object NotReady : AdState()
}
