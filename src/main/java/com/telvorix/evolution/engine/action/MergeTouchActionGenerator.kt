/*
 * Combines several touch action generators into one. It asks each generator in list order and
 * concatenates their actions into a fresh list.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class MergeTouchActionGenerator(private val touchActionGenerators: List<TouchActionGenerator>) : TouchActionGenerator {
    override fun generateActions(touchInput: TouchInput, time: GameTime, gameState: GameState): List<GameAction> {
        val actions = mutableListOf<GameAction>()
        // List order is kept in the output, and an empty generator list yields an empty action
        // list.
        touchActionGenerators.forEach {
            actions.addAll(it.generateActions(touchInput, time, gameState))
        }
        return actions
    }
}
