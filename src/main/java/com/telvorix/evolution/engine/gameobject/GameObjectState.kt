package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.action.TouchPoint

sealed class GameObjectState {
    object Normal : GameObjectState()
    /**
     * Private so every Selected is built through invoke, which copies the dimension first.
     */
    data class Selected private constructor(
        val selectedDimension: Dimension,
        val downTouchPoint: TouchPoint
    ) : GameObjectState() {
        companion object {
            /**
             * Lets callers write Selected(dimension, touch) as if calling the constructor.
             */
            operator fun invoke(
                selectedDimension: Dimension,
                downTouchPoint: TouchPoint
            ): Selected {
                // Keep a private copy so later changes to the caller's dimension don't leak in
                return Selected(selectedDimension.mutableCopy(), downTouchPoint)
            }
        }
    }
}
