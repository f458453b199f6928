/*
 * Builds a new trigger on each call: a NotTrigger wrapped around a ModelTrigger that uses
 * ActiveWarpIconMatcher.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger

class NoActiveWarpTrigger private constructor() {
    companion object{
        operator fun invoke(): Trigger<TriggerResult> =
            NotTrigger(ModelTrigger(ActiveWarpIconMatcher()))
    }
}
