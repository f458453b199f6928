package com.telvorix.evolution.engine.gameobject

/**
 * A container for the [startEventGenerator] and the [mainEventGenerator] for a stage
 */
data class StageGenerators(
    val startEventGenerator: EventGenerator,
    val mainEventGenerator: EventGenerator
)
