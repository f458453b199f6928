package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput

data class NavigationActionGenerator(
    val destinationLevel: Level
) : TouchActionGenerator {
    override fun generateActions(touchInput: TouchInput): List<GameAction> {
        // Navigates only when the touch is released, so a press or drag does not navigate.
        return if (touchInput.motion == Motion.Up) {
            listOf(
                GameAction.Navigate(destinationLevel)
            )
        } else emptyList()
    }
}
