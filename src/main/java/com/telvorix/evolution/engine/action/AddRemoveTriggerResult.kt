/*
 * Three-way outcome: leave a trigger alone, add it, or remove it.
 */
package com.telvorix.evolution.engine.action

sealed class AddRemoveTriggerResult {
    object Nothing : AddRemoveTriggerResult()
    object Add : AddRemoveTriggerResult()
    object Remove : AddRemoveTriggerResult()
}
