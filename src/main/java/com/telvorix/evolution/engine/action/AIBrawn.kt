/*
 * Turns each AIThought into an AIAction with an exhaustive when over the sealed type; the
 * constructor is private, so callers get the one shared instance by calling AIBrawn(), which the
 * companion's invoke returns.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.BaseDimension

/**
 * This translates AIThought objects into concrete AIAction objects.
 */
class AIBrawn private constructor() {

    fun act(thought: AIThought): AIAction {
        return when (thought) {
            is AIThought.Subject.Tap -> {
                val endDimension = thought.gameObject.endDimension
                val tapDimension = BaseDimension()
                tapDimension.centerOn(endDimension)
                // Start and end are the same object, so the resulting tap has no drag distance.
                AIAction.Tap(tapDimension, tapDimension)
            }
            is AIThought.Subject.Merge -> {
                // A merge becomes a drag from the centre of the first creature to the centre of
                // the second.
                val startDim = BaseDimension()
                startDim.centerOn(thought.creature1.dim)
                val endDim = BaseDimension()
                endDim.centerOn(thought.creature2.dim)
                AIAction.Tap(startDim, endDim)
            }
            is AIThought.Navigate -> AIAction.Navigate(thought.home)
            is AIThought.Purchase -> AIAction.Purchase(thought.purchaseAction)
            is AIThought.DoNothing -> AIAction.DoNothing
        }
    }

    companion object {
        private val singleton = AIBrawn()

        operator fun invoke() = singleton
    }
}
