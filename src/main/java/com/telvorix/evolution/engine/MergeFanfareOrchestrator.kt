/*
 * Defines an invisible, non-selectable game object model that is also an Orchestrator. It passes
 * the BestMerge event to MergeFanfareOrchestratorObjectInitializer. As a data class, two models
 * are equal when they hold equal events.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.Orchestrator
import com.telvorix.evolution.engine.gameobject.PositionAttributes

data class MergeFanfareOrchestrator(
    private val bestMerge: Event.BestMerge
) : GameObjectModel(
    positionAttributes = PositionAttributes(selectable = false),
    artistType = ArtistType.Invisible,
    objectInitializer = MergeFanfareOrchestratorObjectInitializer(bestMerge)
), Orchestrator
