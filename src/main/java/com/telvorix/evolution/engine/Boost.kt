/*
 * The closed set of boost kinds, with their Beat rule and the ephemeral-state key that stores the
 * active boost.
 */
package com.telvorix.evolution.engine

sealed class Boost{
    object None: Boost()
    object InstantSpawn: Boost()
    object AlienHelper: Boost()
    object Energy100X: Boost()
    object DoubleCreature: Boost()

    companion object {
        val BEAT_RULE = Beat.Artifact
        const val KEY = "boost"
    }
}
