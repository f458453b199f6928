/*
 * Combines boost selection and the power bolt animation into one MergeEventGenerator, building new
 * instances of both generators on each call.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.PowerBoltAnimationEventGenerator
import com.telvorix.evolution.engine.gameobject.EventGenerator

class BoostEventGenerator private constructor() {
    companion object{
        operator fun invoke(): EventGenerator = MergeEventGenerator(
            listOf(
                SelectBoostEventGenerator(),
                PowerBoltAnimationEventGenerator()
            )
        )
    }
}
