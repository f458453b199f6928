/*
 * Closed set of three AI states, each a singleton object.
 */
package com.telvorix.evolution.android.activity.fragment

sealed class AIState {
    object OFF : AIState()
    object TESTING : AIState()
    object POWERUP : AIState()
}
