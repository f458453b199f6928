/*
 * Outcomes of a background check: add, remove or no change.
 */
package com.telvorix.evolution.engine.action

sealed class BackgroundTriggerResult {
    object Add : BackgroundTriggerResult()
    object Nothing : BackgroundTriggerResult()
    object Remove : BackgroundTriggerResult()
}
