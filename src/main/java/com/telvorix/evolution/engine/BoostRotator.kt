/*
 * Holds the current boost and alternates it. Energy100X becomes InstantSpawn, and any other boost,
 * including the default None, becomes Energy100X.
 */
package com.telvorix.evolution.engine

data class BoostRotator(private var currentBoost: Boost = Boost.None) {
    val boost: Boost get() = currentBoost
    fun rotate(){
        val boost = currentBoost
        currentBoost = if(boost == Boost.Energy100X) Boost.InstantSpawn else Boost.Energy100X
    }
}
