/*
 * Chains animations as a singly linked list: each LinkAnimation owns one animation and links to
 * the next, and the list ends in END_LINK. weight is this node's share of the overall progress.
 * transform passes any excess progress on to later nodes, and updateProgress scales this node's
 * progress by weight and hands leftover time on.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.MutableDimension

data class LinkAnimation(val animation: Animation): ChainAnimation {
    override var link: Animation = END_LINK
    var weight: Progress = Progress.COMPLETED

    /**
     * Visits this node, then each following LinkAnimation, and stops at the first link that is not
     * a LinkAnimation.
     */
    fun execute(function: (LinkAnimation) -> Unit) {
        function(this)
        val l = link
        if (l is LinkAnimation) l.execute(function)
    }

    override val duration: Long
        get() = ((link as? LinkAnimation)?.duration ?: 0L) + animation.duration

    override fun reset() {
        animation.reset()
    }

    fun setEnd(nextToFollow: Animation) {
        val l = link
        if (l is LinkAnimation) {
            l.setEnd(nextToFollow)
        } else {
            link = nextToFollow
        }
    }

    /**
     * Example: with weight .25, progress .4 draws this animation completed and passes .15 on,
     * while progress .1 draws it at .4.
     */
    override fun transform(dimension: MutableDimension, progress: Progress) {
        if (progress > weight) {
            animation.transform(dimension = dimension, progress = Progress.COMPLETED)
            val l = link
            if (l is LinkAnimation) {
                l.transform(dimension = dimension, progress = progress - weight)
            }
        } else {
            animation.transform(dimension = dimension, progress = progress / weight)
        }
    }

    override fun updateProgress(progressData: ProgressData): Progress {
        val progress = animation.updateProgress(progressData)
        val myWeightedProgress = progress * weight
        return if (progress == Progress.COMPLETED) {
            link.updateProgress(
                ProgressData(
                    timeElapsed = progress.unusedTime,
                    viewportLocation = progressData.viewportLocation
                )
            ) + myWeightedProgress
        } else {
            myWeightedProgress
        }
    }
}
