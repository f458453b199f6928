/*
 * Wraps another DimensionGenerator and memoizes its results per screen dimension and layout key,
 * so each pair is computed only once.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.view.DimensionGenerator

class DimensionCache(
    private val dimensionGenerator: DimensionGenerator
) : DimensionGenerator {

    /**
     * The outer map is keyed by screen dimension and the inner map by layout key. Both lookups
     * rely on the keys' equality, and the map is public and writable.
     */
    var cache = mutableMapOf<Dimension, MutableMap<LayoutKey, Dimension>>()

    override fun createModelDimension(
        screenDimension: Dimension,
        layoutKey: LayoutKey,
    ): Dimension {
        if (!cache.containsKey(screenDimension)) {
            cache[screenDimension] = mutableMapOf()
        }
        val cachedDims = cache[screenDimension]!!
        if (!cachedDims.containsKey(layoutKey)) {
            cachedDims[layoutKey] = dimensionGenerator.createModelDimension(
                screenDimension,
                layoutKey
            )
        }
        return cachedDims[layoutKey]!!
    }
}
