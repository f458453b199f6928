/*
 * PromptEventGenerator() calls the companion invoke, which returns a MultiEventGenerator over the
 * single merge prompt generator; the class itself cannot be instantiated.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.EventGenerator

class PromptEventGenerator private constructor() {

    companion object {
        operator fun invoke(): EventGenerator {
            return MultiEventGenerator(
                listOf(
                    MergeEra2CreaturesPromptEventGenerator(),
                )
            )
        }
    }
}
