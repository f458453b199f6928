/*
 * Puts the object named by a SelectObject event into the Selected state, keeping the touch-down
 * point and a dimension chosen by comparing the object's current size with its original size.
 */
package com.telvorix.evolution.engine.action

import androidx.compose.runtime.Stable
import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.GameObjectState

class SelectEventHandler private constructor(): SingleEventHandler {
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.SelectObject) {
            val mutableGameObject = gameState.getMutableObject(event.gameObject)
            val dim = mutableGameObject.dim
            val originalDim = mutableGameObject.originalDim
            // When the current width and height both equal the original ones, the current
            // dimension is recorded. If either differs, endDimension is recorded instead: an
            // object created at 100x100 that is now 120x100 is selected with its endDimension.
            if (dim.height == originalDim.height && dim.width == originalDim.width) {
                mutableGameObject.state = GameObjectState.Selected(
                    selectedDimension = dim, downTouchPoint = event.downTouchPoint)
            } else {
                mutableGameObject.state = GameObjectState.Selected(
                    selectedDimension = mutableGameObject.endDimension,
                    downTouchPoint = event.downTouchPoint)
            }
        }
    }

    companion object {
        private val singleton = SelectEventHandler()
        @Stable
        operator fun invoke() = singleton
    }
}
