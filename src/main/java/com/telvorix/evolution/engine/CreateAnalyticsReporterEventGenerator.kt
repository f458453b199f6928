/*
 * Wraps SpawnAfterMergeEventGenerator so callers get the AnalyticsReporter spawner through a
 * constructor-like call; the private constructor leaves invoke as the only entry point.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class CreateAnalyticsReporterEventGenerator private constructor() {
    companion object {
        /**
         * Spawns a single AnalyticsReporter, with minMerge fixed at one.
         */
        operator fun invoke(): EventGenerator = SpawnAfterMergeEventGenerator(
            minMerge = 1,
            models = listOf(GameObjectModel.Fixed.UnSelectable.AnalyticsReporter)
        )
    }
}
