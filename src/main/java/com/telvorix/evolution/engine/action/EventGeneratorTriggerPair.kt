/*
 * Combines an event generator and a trigger into one object, with each interface's calls delegated
 * to its own component.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.EventGenerator

data class EventGeneratorTriggerPair(
	val eventGenerator: EventGenerator,
	val trigger: Trigger<TriggerResult>
) : EventGenerator by eventGenerator, Trigger<TriggerResult> by trigger
