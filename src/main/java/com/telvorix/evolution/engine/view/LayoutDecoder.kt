/*
 * Turns a layout key into a concrete Dimension for a given screen size. It looks up the key's
 * ObjectLayout, resolves the parent's dimension first, and then lets the layout position and size
 * a mutable copy of its own base dimension against that parent.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.action.DimensionCache
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.MutableDimension
import com.telvorix.evolution.engine.gameobject.ObjectLayout

internal class LayoutDecoder(
    private val objectLayoutFactory: ObjectLayoutFactory,
) : DimensionGenerator {
    /**
     * The cache is built with this decoder, so lookups of parent dimensions go through the cache
     * and back into createModelDimension.
     */
    private val dimensionCache = DimensionCache(this)
    override fun createModelDimension(
        screenDimension: Dimension,
        layoutKey: LayoutKey
    ): Dimension {
        val objectLayout: ObjectLayout = objectLayoutFactory.getObjectLayout(layoutKey)
        val copyDim = objectLayout.createObjectDimension(layoutKey, screenDimension)
        // A layout that names itself as parent uses its own dimension, which ends the recursion. A
        // parent cycle among different keys recurses until StackOverflowError, which is rethrown
        // naming the key.
        val parentDim = if (objectLayout.parentLayout == objectLayout.layoutKey) copyDim else try {
            dimensionCache.createModelDimension(screenDimension, objectLayout.parentLayout)
        } catch (e: StackOverflowError) {
            throw UnsupportedOperationException("$layoutKey stack overflow")
        }
        // apply writes its result into the MutableDimension from mutableCopy, and that object is
        // returned.
        copyDim.mutableCopy().let { dimension: MutableDimension ->
            objectLayout.apply(screenDimension, parentDim, dimension)
            return dimension
        }
    }
}
