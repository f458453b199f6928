/*
 * As a fun interface, it can take a lambda for generateActions; by default, sendMessage ignores
 * any Message.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.time.GameTime

fun interface ActionGenerator {
    fun generateActions(gameTime: GameTime, gameState: GameState): List<GameAction>

    fun sendMessage(message: Message) {}

    interface Message
}
