/*
 * Applies an UpdateMission event by handing its timeToSubtract to addTime on the trigger of each
 * game object whose model is a fixed Artifact, leaving other events and objects alone.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class UpdateMissionHandler private constructor() : SingleEventHandler {
    override fun handleEvent(event: Event, gameState: MutableGameState, industrialComplex: IndustrialComplex) {
        if (event !is Event.UpdateMission) return
        gameState.gameObjects.forEach { gameObject ->
            val model = gameObject.model
            if (model is GameObjectModel.Fixed.Artifact) {
                model.trigger.addTime(event.timeToSubtract)
            }
        }
    }

    companion object {
        /**
         * The constructor is private, so calling UpdateMissionHandler() returns this one shared
         * instance.
         */
        operator fun invoke() = singleton
        private val singleton = UpdateMissionHandler()
    }
}
