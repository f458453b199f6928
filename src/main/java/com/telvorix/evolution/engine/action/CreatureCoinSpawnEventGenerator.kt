/*
 * Emits coin rewards for a creature. Each call credits currency at once and spawns a coin centred
 * on a location from coinEndLocater. The amount is scaled by a random gold multiplier, a random
 * flux and the global production multiplier. The generator keeps the last multiplier it drew and
 * adds a sound and a multiplier object only when the new factor is higher.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.CenterDimensionObjectInitializer
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.GoldMultiplierObjectInitializer
import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel
import com.telvorix.evolution.engine.gameobject.EnergyMultiplier
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.rules.EnergyProductionList
import com.telvorix.evolution.engine.time.GameTime

data class CreatureCoinSpawnEventGenerator(
    private val gameObject: GameObject,
    private val coinEndLocater: CoinEndLocater,
    private val randomGoldMultiplier: RandomGoldMultiplier,
    private val productionList: EnergyProductionList,
    private val randomFluxGenerator: RandomFluxGenerator
) : EventGenerator {

    /**
     * Per-instance state compared on every call. It is declared in the body, so it takes no part
     * in the data class's equals, a copy starts again from OneX, and the first comparison is
     * against OneX.
     */
    private var previousMultiplier: EnergyGameObjectModel.Multiplier = EnergyGameObjectModel.Multiplier.OneX

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val endLocation = coinEndLocater.getEndLocation()
        val objectInitializer = CenterDimensionObjectInitializer(endLocation)
        val multiplier = randomGoldMultiplier.getMultiplier()
        val randomFlux = randomFluxGenerator.getFlux()
        // Example: a rate of 10, a factor of 3, a flux of 1.1 and a production multiplier of 1
        // give 33.
        val energy = (productionList.currencyPerSecond(gameObject.model) * multiplier.factor) *
                randomFlux *
                gameState.energyProductionMultiplier
        val sum = Event.AddCurrency(energy)
        // A factor equal to or below the last one, such as the same multiplier twice in a row,
        // gets no sound and no multiplier object; either way the new multiplier is stored for the
        // next call.
        if (multiplier.factor <= previousMultiplier.factor) {
            previousMultiplier = multiplier
            return listOf(
                sum,
                Event.Purchase.SpawnEvent(
                    model = EnergyGameObjectModel(
                        energy = energy,
                        multiplier = multiplier
                    ),
                    objectInitializer = objectInitializer
                )
            )
        } else {
            previousMultiplier = multiplier
            // The sound comes first, then the credit and the coin, then the multiplier object,
            // which is placed at the creature's own dimension rather than at the coin's end
            // location.
            return listOf(
                Event.PlaySound(SoundTemplate.goldMultiplier),
                sum,
                Event.Purchase.SpawnEvent(
                    model = EnergyGameObjectModel(
                        energy = energy,
                        multiplier = multiplier
                    ),
                    objectInitializer = objectInitializer
                ),
                Event.Purchase.SpawnEvent(
                    model = EnergyMultiplier.invoke(multiplier),
                    objectInitializer = GoldMultiplierObjectInitializer(gameObject.dim)
                )
            )
        }
    }
}
