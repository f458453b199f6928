/*
 * Pairs a generator with its firing trigger and relative selection weight.
 */
package com.telvorix.evolution.engine.action

data class WeightedTriggerGenerator(
    val actionGenerator: ActionGenerator,
    val trigger: RandomTrigger,
    val weight: Int,
)
