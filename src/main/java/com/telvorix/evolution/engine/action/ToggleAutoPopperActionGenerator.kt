/*
 * Turns the release of a touch on an auto popper into one free AutoPopperPowerup purchase whose
 * new AutoPopper has active flipped; any other motion, or a model that is not an AutoPopper, gives
 * an empty list.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Free
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

data class ToggleAutoPopperActionGenerator(
    private val gameObject: GameObject
) : TouchActionGenerator {
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {

        // Read into a local val so the is-check below can smart cast it to AutoPopper.
        val model = gameObject.model

        // Only the Up motion acts, so down and move events of the same touch add nothing.
        return if (touchInput.motion == Motion.Up && model is AutoPopper) {
            // This is a free purchase that keeps interval and home, sets pops to 0 and
            // flips active.
            listOf(
                GameAction.Purchase.AutoPopperPowerup(
                    Free(),
                    AutoPopper(
                        interval = model.interval,
                        pops = 0,
                        home = model.home,
                        active = !model.active
                    )
                )
            )
        } else {
            emptyList()
        }
    }
}
