/*
 * Sets up a touch shield object. The companion's invoke merges a full-screen initializer with this
 * one, and this one installs the shield event generator tied to the given remove trigger.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.MergeObjectInitializer
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class TouchShieldObjectInitializer(
    private val removeTrigger: Trigger<TriggerResult>,
    private val ignored: Boolean
) : ObjectInitializer {


    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // The generator is built for this specific object, so its final RemoveObject event removes
        // the same object.
        gameObject.eventGenerator = TouchShieldEventGenerator(gameObject, removeTrigger)
    }

    companion object {
        /**
         * Returns the merged initializer rather than this class, with the full-screen initializer
         * listed first.
         */
        operator fun invoke(removeTrigger: Trigger<TriggerResult>): ObjectInitializer {
            return MergeObjectInitializer(
                listOf(
                    FullScreenObjectInitializer(),
                    TouchShieldObjectInitializer(removeTrigger, true)
                )
            )
        }
    }
}
