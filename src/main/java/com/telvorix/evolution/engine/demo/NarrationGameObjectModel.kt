/*
 * Exposes a single shared instance of the narration model.
 */
package com.telvorix.evolution.engine.demo

import com.telvorix.evolution.engine.StartNarrationEventGenerator
import com.telvorix.evolution.engine.action.EventGeneratorObjectInitializer
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.PositionAttributes

/**
 * This model is invisible and unobservable. It exists only to run StartNarrationEventGenerator
 * through its object initializer.
 */
internal class NarrationGameObjectModel private constructor() : GameObjectModel(
    positionAttributes = PositionAttributes(selectable = false),
    artistType = ArtistType.Invisible,
    objectInitializer = EventGeneratorObjectInitializer(
        eventGenerator = StartNarrationEventGenerator()
    )

) {

    companion object {
        /**
         * Created once when the companion initializes. Because the constructor is private, invoke
         * is the only way in, so every NarrationGameObjectModel() call, including the one in
         * EvolutionGameInit, returns this object with its single StartNarrationEventGenerator.
         */
        private val singleton = NarrationGameObjectModel()
        operator fun invoke() = singleton
    }
}
