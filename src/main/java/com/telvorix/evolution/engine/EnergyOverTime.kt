/*
 * One production sample: an energy amount and the play time it was taken at.
 */
package com.telvorix.evolution.engine

data class EnergyOverTime(
    val energy: Energy,
    val time: Long,
)
