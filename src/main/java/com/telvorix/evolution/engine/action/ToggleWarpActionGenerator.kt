/*
 * Turns the release of a touch on a warp icon into one free WarpPowerup purchase. The purchase
 * pairs an icon model with active flipped and a WarpTimer model wrapped in
 * NormalObjectModelGenerator. The timer's paused and draw flags come from the old active flag, so
 * switching warp on starts a shown timer and switching it off pauses and hides it. Other motions
 * or models give an empty list.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.Free
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime
import kotlin.time.Duration.Companion.minutes

data class ToggleWarpActionGenerator(
    private val gameObject: GameObject
) : TouchActionGenerator {
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        return if (touchInput.motion == Motion.Up) {

            // Read into a local val so the is-check can smart cast it.
            val model = gameObject.model
            if (model is WarpIconGameObjectModel) {
                // Toggle warp
                val isActive = model.active
                // Only the flag is passed; the new icon model is built from the negated old state.
                val newModel = WarpIconGameObjectModel(!isActive)
                // The timer mirrors the old state. Turning warp on (isActive false) gives a
                // visible timer counting 20 minutes (1,200,000 ms) from zero. Turning it off pauses
                // the trigger and hides the timer.
                val timerModel = GameObjectModel.Fixed.FixedText.WarpTimer(
                    timedTrigger = TimedTrigger(
                        timePerEvent = 20.minutes.inWholeMilliseconds,
                        startAtTime = 0L,
                        paused = isActive
                    ),
                    draw = !isActive,
                    timeMultiple = 5.0
                )
                // Create new actions
                if (isActive) {
                    // Both branches build the same purchase; the on/off difference is carried
                    // entirely by newModel and timerModel computed above.
                    listOf(
                        GameAction.Purchase.WarpPowerup(
                            Free(),
                            newModel,
                            timerModel = NormalObjectModelGenerator(timerModel),
                            replace = true
                        )
                    )
                } else {
                    listOf(
                        GameAction.Purchase.WarpPowerup(
                            Free(),
                            newModel,
                            timerModel = NormalObjectModelGenerator(timerModel),
                            replace = true
                        )
                    )
                }
            } else {
                // A released touch on anything other than a warp icon yields nothing.
                emptyList()
            }
        } else {
            emptyList()
        }
    }
}
