/*
 * Handles energy power-up purchases by spawning a timer object and an orchestrator object directly
 * through its own SpawnEventHandler. Before spawning, each existing timer whose remaining time is
 * at most the new duration is replaced. The replacement sequence removes the old timer, handles a
 * RemoveEnergyPowerUp for its multiplier, and respawns it as a non-drawn timer with the same
 * trigger. The new timer is drawn only if no existing timer outlasts it.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.EnergyPowerUpTimer
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class EnergyPowerUpEventHandler(
    private val removeGoldUpgradeHandler: RemoveEnergyPowerUpHandler =
        RemoveEnergyPowerUpHandler()
) : SingleEventHandler {
    companion object {
        /**
         * 15 * 60 * 1000 = 900000 ms, i.e. fifteen minutes.
         */
        const val GOLD_UPGRADE_TIME = 15 * 60 * 1000L
    }

    /**
     * Spawns are handled right here through this instance rather than being returned as events.
     */
    private val spawnEventHandler = SpawnEventHandler()

    /**
     * Returns true only when no existing timer outlasts the new purchase. For example, with timers
     * at 5 and 20 minutes remaining and a new 10-minute purchase, the 5-minute timer becomes
     * invisible. The 20-minute one sets the flag to false, so the new timer is not drawn.
     */
    private fun drawLongestTimer(
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex,
        event: Event.Purchase.EnergyPowerUp
    ): Boolean {
        var drawLongest = true
        for (gameObject in gameState.gameObjects) {
            // Check to see if there are any longer timers
            gameObject as MutableGameObject
            val model = gameObject.model
            if (model is EnergyPowerUpTimer) {
                // Ties go to the new purchase: an existing timer with exactly event.duration left
                // is made invisible.
                if (model.timedTrigger.timeRemaining() <= event.duration) {
                    // If there is a shorter timer, make that one invisible.
                    replaceWithInvisibleTimer(gameState, gameObject, industrialComplex, model)
                } else {
                    // The current timer is shorter.  The draw longest flag will be switched to false.
                    drawLongest = false
                }
            }
        }
        return drawLongest
    }

    /**
     * The replacement reuses model.timedTrigger, so its countdown carries on from where it was
     * instead of restarting.
     */
    private fun replaceWithInvisibleTimer(
        gameState: MutableGameState,
        gameObject: GameObject,
        industrialComplex: IndustrialComplex,
        model: EnergyPowerUpTimer
    ) {
        // If there is a shorter timer, make that one invisible.
        gameState.removeObject(gameObject)
        val removeEvent = Event.RemoveEnergyPowerUp(model.multiplier)
        removeGoldUpgradeHandler.handleEvent(removeEvent, gameState, industrialComplex)
        val invisibleTimer =
            EnergyPowerUpTimer(model.timedTrigger, model.multiplier, false)
        val spawnEvent =
            Event.Purchase.SpawnEvent(
                invisibleTimer
            )
        spawnEventHandler.handleEvent(
            spawnEvent,
            gameState,
            industrialComplex
        )
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        // Any other event type is ignored.
        if (event is Event.Purchase.EnergyPowerUp) {
            val drawLongestTimer = drawLongestTimer(gameState, industrialComplex, event)

            val timer =
                EnergyPowerUpTimer(TimedTrigger(event.duration), event.multiplier, drawLongestTimer)
            val spawnEvent =
                Event.Purchase.SpawnEvent(
                    model = timer
                )
            spawnEventHandler.handleEvent(
                spawnEvent,
                gameState,
                industrialComplex
            )
            // A GenericOrchestrator object is spawned for each purchase, carrying that purchase's
            // multiplier.
            val orchestratorObjectSpawnEvent =
                Event.Purchase.SpawnEvent(
                    model = GenericOrchestrator,
                    objectInitializer = EnergyPowerUpOrchestratorObjectInitializer(event.multiplier)
                )
            spawnEventHandler.handleEvent(
                orchestratorObjectSpawnEvent,
                gameState,
                industrialComplex
            )
        }
    }
}
