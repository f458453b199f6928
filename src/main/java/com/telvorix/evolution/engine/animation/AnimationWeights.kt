/*
 * Gives each animation, in list order, its duration divided by the list's total duration.
 */
package com.telvorix.evolution.engine.animation

class AnimationWeights(animationList: List<Animation>) {
    val weights = animationList.sumOf { it.duration }.let { totalDuration ->
        Progress(totalDuration.toFloat()).let { total ->
            animationList.map {
                // A zero total would divide by zero, so every entry becomes COMPLETED instead.
                if (totalDuration == 0L) Progress.COMPLETED
                else Progress(it.duration.toFloat()) / total
            }
        }
    }
}
