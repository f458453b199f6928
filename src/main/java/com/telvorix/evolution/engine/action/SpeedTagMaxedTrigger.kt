/*
 * Reports DoSomething once the watched object's speed tag has reached the calculator's maximum
 * speed, and DoNothing otherwise.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.TagId
import com.telvorix.evolution.engine.time.GameTime

data class SpeedTagMaxedTrigger(
    private val gameObject: GameObject
): Trigger<TriggerResult> {
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val speedTag = gameObject.tags.getTag(TagId.Speed) as? GameObjectTag.Speed
        // A missing or non-speed tag counts as not maxed; with MAX_SPEED at 4.0, a speed of 3.8
        // gives DoNothing, and 4.0 or 4.2 gives DoSomething.
        return if (speedTag != null && speedTag.speed >= SpeedAdjustmentCalculator.MAX_SPEED) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
