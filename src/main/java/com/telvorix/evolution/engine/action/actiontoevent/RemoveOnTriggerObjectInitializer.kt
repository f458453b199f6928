package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.TriggeredEventGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.MutableGameObject

/**
 * Sets the trigger on a gameobject so that when it first triggers it will remove the game object
 * from the gamestate. Warning: this sets the eventgenerator.
 */
data class RemoveOnTriggerObjectInitializer(private val removeTrigger: Trigger<TriggerResult>):
    ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // This replaces any event generator already on the object, so another initializer that
        // also sets one will conflict with it.
        gameObject.eventGenerator = TriggeredEventGenerator(
            removeTrigger,
            OneShotEventGenerator(StaticEventGenerator(listOf(
                Event.RemoveObject(
                    gameObject
                )
            )))
        )
    }
}
