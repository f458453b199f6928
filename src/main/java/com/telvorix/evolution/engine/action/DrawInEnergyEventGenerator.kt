/*
 * Produces one spawn of a zero-valued energy symbol on every call. The symbol is placed at the
 * dimension that EnergyStartLocator gives for the owning object, and DrawEnergyInitializer then
 * animates it toward that object's dim. The engine's call frequency decides how many symbols
 * appear.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.CenterOnDimensionObjectPositioner
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.EnergySymbolGameObjectModel
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.time.GameTime

data class DrawInEnergyEventGenerator(
    private val gameObject: GameObject
) : EventGenerator {
    /**
     * Built once per generator, but its dimension is read on each call with the current game
     * state.
     */
    private val endLocator = EnergyStartLocator(gameObject)
    override fun generateEvents(
        gameTime: GameTime,
        gameState: GameState
    ): List<Event> {
        return listOf(
            Event.Purchase.SpawnEvent(
                model = EnergySymbolGameObjectModel(Energy.ZERO),
                objectPositioner = CenterOnDimensionObjectPositioner(endLocator.getDimension(gameState)),
                objectInitializer = DrawEnergyInitializer(gameObject.dim)
            )
        )
    }
}
