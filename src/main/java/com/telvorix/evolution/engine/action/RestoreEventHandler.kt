/*
 * Applies a saved game state to the live mutable state when a Restore event arrives, then runs the
 * event's completion callback. Wallet amounts, tokens and play time are added to what is already
 * there, while time settings and the multiplier are overwritten. Saved models are spawned through
 * the spawn handler, each saved spawner replacing one existing spawner at the same orb home, and
 * an orchestrator is spawned if none exists afterwards.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.Token
import com.telvorix.evolution.engine.animation.ScrollerAnimation
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel

class RestoreEventHandler private constructor() : SingleEventHandler {

    private val spawnEventHandler: SpawnEventHandler = SpawnEventHandler()


    private fun restoreGameState(
        gameState: MutableGameState,
        event: Event.Restore,
        industrialComplex: IndustrialComplex
    ) {
        gameState.wallet.add(event.gameStateSave.wallet.energy)
        gameState.wallet.add(event.gameStateSave.wallet.diamonds)
        // Tokens are saved as counts, so each is added singly: an entry with count 3 adds three
        // Token objects for that key.
        event.gameStateSave.wallet.tokens.forEach { (key, value) ->
            repeat(value) {
                gameState.wallet.add(Token(key))
            }
        }
        gameState.history.restore(event.gameStateSave.history)
        gameState.playTime += event.gameStateSave.playTime
        gameState.timeSinceSave = event.timeSinceSave
        gameState.timeLog.update(industrialComplex.clock.currentTime())
        gameState.timeMultiplier = event.gameStateSave.timeMultiplier
        // putAll keeps current keys the save lacks and overwrites the ones it has.
        gameState.config.putAll(event.gameStateSave.config)
        gameState.upgrades.putAll(event.gameStateSave.upgrades)

        val scrollableViewport = gameState.viewport.animation
        // Bounds and scroll position from the save are applied only when the viewport animation is
        // a ScrollerAnimation; otherwise they are skipped.
        if (scrollableViewport is ScrollerAnimation) {
            event.gameStateSave.viewportSaveLocation.apply {
                gameState.viewport.maxY = maxY
                gameState.viewport.minY = minY
                scrollableViewport.setBounds(maxY, minY)
                scrollableViewport.startScroll(0, top, 1L)
            }
        }

        event.gameStateSave.models.forEach { model ->
            if (model is SpawnerGameObjectModel) {
                // Only the first spawner with the same orb home is removed, so the saved spawner
                // takes its place instead of adding a second one there.
                gameState.gameObjects.firstOrNull {
                    it.model.let { m -> m is SpawnerGameObjectModel && m.orb.home == model.orb.home }
                }?.also {
                    gameState.removeObject(it)
                }
            }
            spawnEventHandler.handleEvent(
                Event.Purchase.SpawnEvent(model),
                gameState,
                industrialComplex
            )
        }

        if (gameState.gameObjects.none {
                it.model is GameObjectModel.Invisible.Orchestrator
            }
        ) {
            spawnEventHandler.handleEvent(
                Event.Purchase.SpawnEvent(GameObjectModel.Invisible.Orchestrator),
                gameState,
                industrialComplex
            )
        }
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        // Events of other types are ignored, and the callback runs only once the restore has
        // finished.
        if (event is Event.Restore) {
            restoreGameState(gameState, event, industrialComplex)
            event.onCompleteCallback.run()
        }
    }

    companion object {
        operator fun invoke(): RestoreEventHandler = singleton
        private val singleton = RestoreEventHandler()
    }
}
