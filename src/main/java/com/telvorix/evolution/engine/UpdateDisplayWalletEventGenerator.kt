/*
 * Emits one gold display update sized to the gap between the real wallet and the displayed wallet,
 * using a shared stateless instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

class UpdateDisplayWalletEventGenerator private constructor() : EventGenerator {
    companion object {
        private val singleton = UpdateDisplayWalletEventGenerator()

        operator fun invoke() = singleton
    }

    /**
     * For example, wallet energy 120 and displayed energy 100 give energy = 20. A negative gap is
     * passed on as it is.
     */
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> = listOf(
        Event.UpdateGoldDisplay(
            energy = gameState.wallet.energy - gameState.displayWallet.energy
        )
    )
}
