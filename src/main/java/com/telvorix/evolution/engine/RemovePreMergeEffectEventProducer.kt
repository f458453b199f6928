/*
 * Undoes the pre-merge effect on a creature by returning one ModifyObject event. That event
 * applies the shared RemovePreMergeObjectInitializer to preMergeData.creature. The producer itself
 * is one shared instance handed out by invoke().
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event

class RemovePreMergeEffectEventProducer private constructor() : PreMergeEffectEventProducer {
    override fun producePreMergeEffectEvent(preMergeData: PreMergeData): List<Event> {
        return listOf(
            Event.ModifyObject(
                gameObject = preMergeData.creature,
                objectInitializer = RemovePreMergeObjectInitializer(),
            ),
        )
    }

    companion object {
        private val singleton = RemovePreMergeEffectEventProducer()

        operator fun invoke(): RemovePreMergeEffectEventProducer = singleton
    }
}
