/*
 * Builds a pop-in effect that scales a game object up from 60 percent of its original size to full
 * size over GROW_DURATION. The box's centre stays fixed and its alpha stays at 1.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject

internal class GrowAnimation private constructor() {
    companion object {
        const val GROW: Float = .6f
        const val GROW_DURATION: Long = 400L
        fun createAnimation(gameObject: GameObject): AnimationData {
            // Position comes from the current dim, but width and height are reset to originalDim,
            // so the animation always ends at the object's original size.
            val dim = gameObject.dim.mutableCopy()
            dim.set(
                height = gameObject.originalDim.height,
                width = gameObject.originalDim.width
            )
            return createAnimation(dim)
        }

        private fun createAnimation(dimension: Dimension): AnimationData {
            val shrunkWidth: Int = (dimension.width * GROW).toInt()
            val shrunkHeight: Int = (dimension.height * GROW).toInt()
            // Insetting by half the removed size centres the small box. A 100x50 box at (0, 0)
            // starts as 60x30 at (20, 10), and toInt truncates any fractions.
            val shrunkX: Int = dimension.left + (dimension.width - shrunkWidth) / 2
            val shrunkY: Int = dimension.top + (dimension.height - shrunkHeight) / 2
            val shrunkDim = BaseDimension(shrunkX, shrunkY, shrunkWidth, shrunkHeight)
            val newDim = dimension.mutableCopy()
            return AnimationData.Base(
                AnimationUpdater.Time(GROW_DURATION),
                AnimationTransformer.Merge(
                    listOf(
                        AnimationTransformer.Linear(
                            shrunkDim,
                            newDim
                        ),
                        AnimationTransformer.Alpha(1f, 1f)
                    )
                )
            )
        }
    }
}
