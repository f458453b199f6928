/*
 * Fires once the shared EventCounter no longer reports the event as Active; since getState can
 * capture a baseline on its first call, checking this trigger can change the counter.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

internal data class EventCounterTrigger(
    private val eventCounter: EventCounter,
    private val eventName: EventName,
): Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return when (eventCounter.getState(gameState, eventName)) {
            EventGenerator.State.Active -> TriggerResult.DoNothing
            else -> TriggerResult.DoSomething
        }
    }
}
