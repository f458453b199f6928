/*
 * Companion invoke returns a MultiEventGenerator that wraps one SpawnLittleKyleEventGenerator, so
 * callers get an EventGenerator rather than this class.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator

class MergeEra2CreaturesPromptEventGenerator private constructor() {
    companion object {
        operator fun invoke(): EventGenerator {
            return MultiEventGenerator(
                listOf(
                    SpawnLittleKyleEventGenerator()
                )
            )
        }
    }
}
