/*
 * Builds a model that carries a merge start event and a bonus model, uses the invisible artist
 * type, and hands both values to its object initializer.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.action.Event

/**
 * Data class equality and hashing use only mergeEvent and bonus.
 */
data class MergeOrchestrator(
    val mergeEvent: Event.StartMerge,
    val bonus: GameObjectModel
) : GameObjectModel(
    positionAttributes = PositionAttributes(),
    artistType = ArtistType.Invisible,
    objectInitializer = MergeOrchestratorObjectInitializer(mergeEvent, bonus)
), Orchestrator
