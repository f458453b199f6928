/*
 * Single-method trigger that computes a T from game time and state; reset throws unless
 * overridden.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.time.GameTime

fun interface Trigger<T> {
    fun shouldTrigger(gameTime: GameTime, gameState: GameState): T

    fun reset(): Unit = throw UnsupportedOperationException("Reset is not implemented!")
}
