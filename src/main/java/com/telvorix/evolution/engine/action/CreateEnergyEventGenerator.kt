/*
 * Produces one energy-symbol spawn per call, sized to the energy a game object makes over
 * timePerEvent and aimed at the on-screen energy icon. The icon's home location is shifted into
 * viewport coordinates. The amount is derived from the production list and the global multiplier.
 * Both go into the EmitEnergyInitializer, while the symbol itself starts centred on the producing
 * object.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.CenterOnDimensionObjectPositioner
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.EnergySymbolGameObjectModel
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime
import kotlin.math.roundToInt

data class CreateEnergyEventGenerator(
    private val gameObject: GameObject,
    private val timePerEvent: Long
) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val dim = GameObjectHomeLocator().getHomeLocation(
            gameState,
            GameObjectModel.Fixed.EnergyIcon
        )
            .mutableCopy()
        // Move the target into viewport coordinates
        dim.set(
            top = dim.top - gameState.viewport.top
        )
        // The cast requires the production list to return Energy for this model; any other result
        // type fails here with a ClassCastException.
        val currencyPerSecond =
            gameState.productionList.currencyPerSecond(gameObject.model) as Energy
        // timePerEvent is divided as a Double so fractions survive: 2500 gives 2.5, so a rate of 4
        // per second with a multiplier of 1 yields 10.
        val energyCreated = (currencyPerSecond * (timePerEvent / 1000.0)) *
                gameState.energyProductionMultiplier
        // roundToInt rounds a tie upward, so 2.5 becomes 3, and it throws on NaN.
        val maxCount = ReleaseEnergyEventGenerator.getEnergyMultiplier(gameObject).roundToInt()
        return listOf(
            Event.Purchase.SpawnEvent(
                model = EnergySymbolGameObjectModel(
                    energy = energyCreated,
                    extraMultiplier = maxCount
                ),
                objectPositioner = CenterOnDimensionObjectPositioner(gameObject.dim),
                objectInitializer = EmitEnergyInitializer(
                    energyIcon = dim,
                    energy = energyCreated
                )
            )
        )
    }
}
