package com.telvorix.evolution.engine

/**
 * Trigger reports its status as a TriggerResult
 */
sealed class TriggerResult {
    /**
     * These are singleton objects, so results compare with == directly.
     */
    object DoSomething : TriggerResult()
    object DoNothing : TriggerResult()
}
