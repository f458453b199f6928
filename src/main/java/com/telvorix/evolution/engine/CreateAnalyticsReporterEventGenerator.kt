package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class CreateAnalyticsReporterEventGenerator private constructor() {
    companion object {
        /**
         * Spawns a single AnalyticsReporter, with objectsToSpawn fixed at one.
         */
        operator fun invoke(): EventGenerator = SpawnAfterMergeEventGenerator(
            objectsToSpawn = 1,
            spawnObjects = listOf(GameObjectModel.Fixed.UnSelectable.AnalyticsReporter)
        )
    }
}
