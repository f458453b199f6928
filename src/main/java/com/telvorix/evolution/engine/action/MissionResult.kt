/*
 * Two-valued outcome saying whether a mission's timed trigger has fired.
 */
package com.telvorix.evolution.engine.action

sealed class MissionResult {
    object Complete : MissionResult()
    object Incomplete : MissionResult()
}
