/*
 * Supplies an initializer that centres on the viewport, passing Y_MODIFIER 0.7 first and 0.0
 * second.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectInitializer

class LittleKyleHomeObjectInitializer private constructor() {
    companion object {
        private const val Y_MODIFIER = 0.7f
        operator fun invoke(): ObjectInitializer =
            CenterOnViewportObjectInitializer(
                Y_MODIFIER,
                0.0f
            )
    }
}
