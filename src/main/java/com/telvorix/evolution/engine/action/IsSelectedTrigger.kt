/*
 * Reports DoSomething while the watched object is in the Selected state and DoNothing otherwise,
 * rereading that object's state on every call.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.time.GameTime

data class IsSelectedTrigger(private val gameObject: GameObject) : Trigger<TriggerResult> {
    /**
     * gameTime and gameState are ignored; only the captured object's current state decides.
     */
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        val state = gameObject.state
        return if (state is GameObjectState.Selected) TriggerResult.DoSomething
        else TriggerResult.DoNothing
    }
}
