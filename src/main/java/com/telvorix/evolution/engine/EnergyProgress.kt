/*
 * Holds a start and an end value, both as doubles.
 */
package com.telvorix.evolution.engine

data class EnergyProgress(val start: Double, val end: Double)
