/*
 * Moves the dimension so it is centred on dimToFollow, then shifts it by offset's width and height
 * as x and y offsets; progress is unused.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.animation.transformers.DimensionTransformer
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableDimension

data class FollowTransformer(
    private val dimToFollow: Dimension,
    private val offset: Dimension
) : DimensionTransformer {

    /**
     * Reused on every call and overwritten from the input first; it is not a constructor property,
     * so data-class equality ignores it.
     */
    private val scratchDim = BaseDimension()
    override fun transform(dimension: MutableDimension, progress: Progress) {
        // Center dimension on Dim to follow
        scratchDim.set(dimension)
        scratchDim.centerOn(dimToFollow)
        scratchDim.set(
            scratchDim.left + offset.width,
            scratchDim.top + offset.height
        )
        dimension.set(scratchDim)
    }
}
