/*
 * On each call, counts the game objects whose model is a Box or a Creature belonging to the given
 * home. It publishes that count as ephemeral game state under a per-home key through one
 * UpdateGameState event.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.EphemeralGameStateUpdater
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class CreatureCountEventGenerator(
    private val home: GameObjectModel.Home
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // Other homes and other model types are skipped. With no match the count is 0 and is still
        // written; two Boxes and one Creature in this home give 3.
        val count = gameState.gameObjects
            .map { it.model }.count {
                (it is GameObjectModel.Box || it is Creature) && it.home == home
            }

        // Keying by home keeps each home's count separate in the ephemeral state.
        val ephemeralGameStateUpdater = EphemeralGameStateUpdater(
            key = EphemeralData.CreatureCount.key(home),
            ephemeralData = EphemeralData(EphemeralData.CreatureCount(count))
        )

        return listOf(
            Event.UpdateGameState(ephemeralGameStateUpdater)
        )
    }
}
