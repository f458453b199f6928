/*
 * Describes animations as a tree of plain data, where Base leaves pair an updater with a
 * transformer and the other cases wrap or combine child descriptions.
 */
package com.telvorix.evolution.engine.animation

sealed class AnimationData {
    /**
     * Stands for no animation.
     */
    object Null : AnimationData()
    data class Merge(val animations: List<AnimationData>) : AnimationData()
    data class Chain(val animations: List<AnimationData>) : AnimationData()
    data class Base(val updater: AnimationUpdater, val transformer: AnimationTransformer) :
        AnimationData()

    /**
     * Defaults to an InfiniteLooper when no looper is given.
     */
    data class Looping(val animation: AnimationData, val looper: Looper = InfiniteLooper()) :
        AnimationData()

    /**
     * Holds the same three parts that AlphaMergeAnimation takes.
     */
    data class AlphaMerge(
        val animations: List<AnimationData>,
        val maxAlphaAnimation: AnimationData,
        val controlAlphaAnimation: AnimationData
    ) : AnimationData()

    data class AtomicMerge(val animation: AnimationData) : AnimationData()
}
