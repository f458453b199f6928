/*
 * Builds a one-way animation that moves an object linearly from its given dimension to a spot up
 * and off to the left, with a viewport updater bounded by START and END.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension

class DragonFlyAnimation private constructor() {
    companion object {

        const val START = 0.2f
        const val END = 0.7f
        const val END_Y = 1.5f

        fun createAnimation(dim: Dimension): AnimationData {
            val dimen = dim.mutableCopy()
            // The end dimension takes x as minus the width and raises top by END_Y heights; for
            // top 300 and height 100, y becomes 300 - 150 = 150.
            val dimen2 = dimen.mutableCopy().run {
                // Fly off to the left and upwards
                set(-dimen.width, dimen.top - (dimen.height * END_Y).toInt())
                this
            }

            return AnimationData.Base(
                updater = AnimationUpdater.Viewport(START, END),
                transformer = AnimationTransformer.Linear(dimen, dimen2)
            )
        }
    }
}
