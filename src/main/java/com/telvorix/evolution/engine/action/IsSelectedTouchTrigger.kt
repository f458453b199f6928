/*
 * Builds a touch trigger for one object by adapting an IsSelectedTrigger on it; each call creates
 * a new trigger and adapter.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.GameObject

class IsSelectedTouchTrigger private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject): TouchTrigger<TriggerResult> {
            val eventTrigger = IsSelectedTrigger(gameObject)
            return EventTriggerTouchTriggerAdapter(eventTrigger)
        }
    }
}
