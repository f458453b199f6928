/*
 * Merges centering Little Kyle on the viewport with the era-two nav-button move-and-speak steps,
 * with the centering step listed first.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectInitializer

class LittleKyleNavEra2ObjectInitializer private constructor() {
    companion object {
        operator fun invoke(): ObjectInitializer {
            return MergeObjectInitializer(
                listOf(
                    LittleKyleHomeObjectInitializer(),
                    LittleKyleNav2ButtonObjectInitializer()
                )
            )
        }
    }
}
