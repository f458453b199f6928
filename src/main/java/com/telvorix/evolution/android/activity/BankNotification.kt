package com.telvorix.evolution.android.activity

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Schedules the Bank Notification Generator for the piggy bank's max bank time
 */
class BankNotification(
    private val bankNotificationGenerator: BankNotificationGenerator
) {

    fun schedule(gameState: GameState) {
        val target = gameState.gameObjects.find {
            it.model is GameObjectModel.Invisible.PiggyBank
        }?.model as? GameObjectModel.Invisible.PiggyBank
        // Without a piggy bank nothing is scheduled. maxBankTime is used directly as the delay in
        // milliseconds.
        target?.let {
            bankNotificationGenerator.schedule(it.maxBankTime)
        }
    }
}
