/*
 * Lets a lambda supply the events to produce from pre-merge data.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event

fun interface PreMergeEffectEventProducer {
    fun producePreMergeEffectEvent(preMergeData: PreMergeData): List<Event>
}
