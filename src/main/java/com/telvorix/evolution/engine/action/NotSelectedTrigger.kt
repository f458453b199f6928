/*
 * Reports DoSomething whenever the wrapped game object is not in the Selected state, and DoNothing
 * while it is. The state is read on every call, not captured when the trigger is built.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.time.GameTime

data class NotSelectedTrigger(private val gameObject: GameObject) : Trigger<TriggerResult> {
    override fun shouldTrigger(
        gameTime: GameTime,
        gameState: GameState,
    ): TriggerResult = if (gameObject.state is GameObjectState.Selected) {
        TriggerResult.DoNothing
    } else {
        TriggerResult.DoSomething
    }
}
