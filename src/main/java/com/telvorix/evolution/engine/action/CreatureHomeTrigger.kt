/*
 * Reports whether a creature currently overlaps its home area.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.DimensionLocator
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class CreatureHomeTrigger(
    val gameObject: GameObject,
    val home: DimensionLocator,
) : Trigger<TriggerResult> {
    /**
     * The home dimension is looked up from the game state on every check, so a moved home is
     * picked up. Any intersection, even partial, returns DoSomething.
     */
    override fun shouldTrigger(gameTime: GameTime, gameState: GameState): TriggerResult {
        return if (gameObject.dim.intersects(home.getDimension(gameState))) {
            TriggerResult.DoSomething
        } else TriggerResult.DoNothing
    }
}
