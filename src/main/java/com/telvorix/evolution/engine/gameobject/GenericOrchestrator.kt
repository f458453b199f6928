/*
 * Declares one shared model object that is invisible, not selectable, and also serves as an
 * Orchestrator.
 */
package com.telvorix.evolution.engine.gameobject

internal object GenericOrchestrator : Orchestrator, GameObjectModel(
    positionAttributes = PositionAttributes(selectable = false),
    artistType = ArtistType.Invisible,
    id = GameObjectModelId.GenericOrchestrator,
)
