/*
 * Closed set of power bolt states, plus the key used to store the state.
 */
package com.telvorix.evolution.engine

sealed class PowerBoltState {
    object Unchanged : PowerBoltState()
    object Disabled : PowerBoltState()
    object Enabled : PowerBoltState()
    object Active: PowerBoltState()

    companion object {
        const val KEY = "power_bolt_state"
    }
}
