/*
 * Turns a Move event into a MoveAnimation from the object's current dimension to a target
 * dimension, and ignores every other event type. A target with zero width and height is treated as
 * a center point for the object's original size. The handler is a single shared instance reached
 * through the companion invoke.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.animation.MoveAnimation

class MoveEventHandler private constructor() : SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.Move) {
            val mutableGameObject = gameState.getMutableObject(event.gameObject)
            val initialDim = mutableGameObject.dim
            val originalDim = mutableGameObject.originalDim
            // A dimension with zero width and height marks a point; center the
            // object's original size on that point
            val targetDim = if (event.dimension.width == 0 && event.dimension.height == 0) {
                // Example: point (100, 200) with an original size of 40x60 gives left 80, top 170,
                // size 40x60; integer division drops the odd pixel of an odd size.
                event.dimension.mutableCopy().apply {
                    set(
                        event.dimension.left - originalDim.width/2,
                        event.dimension.top - originalDim.height/2,
                        originalDim.width,
                        originalDim.height
                    )
                }
            } else {
                event.dimension.mutableCopy()
            }
            // The animation starts from the current dim, not originalDim, so the move begins
            // wherever the object sits now.
            mutableGameObject.animation = MoveAnimation(initialDim, targetDim)
        }
    }

    companion object {
        /**
         * The constructor is private, so a call written as MoveEventHandler() always returns this
         * same instance.
         */
        operator fun invoke(): MoveEventHandler = singleton
        private val singleton = MoveEventHandler()
    }
}
