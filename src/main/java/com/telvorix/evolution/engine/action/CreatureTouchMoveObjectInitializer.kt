/*
 * Attaches one CreatureTouchMoveGenerator, built around the object itself, as both its event
 * generator and its touch action generator.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.MutableGameObject

import kotlin.random.Random

/**
 * Gives the object a generator that moves the creature and handles its touches
 */
data class CreatureTouchMoveObjectInitializer(
    private val creatureTouchActionGenerator: CreatureTouchActionGenerator,
    private val random: Random
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        val creatureMoveGenerator = CreatureTouchMoveGenerator(gameObject, creatureTouchActionGenerator, random)
        // The same instance fills both slots, so any state it keeps is shared between per-tick
        // events and touch handling.
        gameObject.apply {
            eventGenerator = creatureMoveGenerator
            touchActionGenerator = creatureMoveGenerator
        }
    }
}
