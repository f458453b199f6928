/*
 * Handles a MaximumGold event. It picks the game object with the highest creature level and
 * computes an energy amount from that object's per-second production, the event's gold multiplier
 * and the state's production multiplier. It spawns an energy object centered on the event's coin
 * location and credits the same amount to the wallet.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.CenterOnDimensionObjectPositioner
import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EnergyGameObjectModel
import com.telvorix.evolution.engine.rules.EnergyProductionList

/**
 * The private constructor with defaults is used only to build the singleton, so the production
 * list and spawn handler are shared by every call.
 */
class MaximumGoldEventHandler private constructor(
    private val productionList: EnergyProductionList = EnergyProductionList(),
    private val spawnEventHandler: PurchaseEventHandler =
        PurchaseEventHandler(SpawnEventHandler()),
) : SingleEventHandler {
    companion object {
        private val singleton = MaximumGoldEventHandler()
        operator fun invoke() = singleton
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event !is Event.MaximumGold) return
        // Objects that are not creatures rank as level 0, and ties go to the first object with the
        // top level. The handler does nothing only when the state holds no objects at all.
        gameState.gameObjects.maxByOrNull {
            (it.model as? Creature)?.level ?: 0
        }?.let { bestGameObject ->
            val position = event.coinLocation
            // Example: a production of 2 per second with factor 3 and a state multiplier of 1.5
            // gives 2 × 3 × 1.5 = 9.
            val energy =
                productionList.currencyPerSecond(bestGameObject.model) *
                        event.goldMultiplier.factor *
                        gameState.energyProductionMultiplier
            val model = EnergyGameObjectModel(
                energy = energy,
                multiplier = event.goldMultiplier
            )
            // The spawn is routed through a PurchaseEventHandler that wraps a SpawnEventHandler.
            spawnEventHandler.handleEvent(
                Event.Purchase.SpawnEvent(
                    model = model,
                    objectPositioner = CenterOnDimensionObjectPositioner(position)
                ),
                gameState,
                industrialComplex
            )
            // The wallet is credited directly, separately from the spawned energy object.
            gameState.wallet.add(energy)
        }
    }
}
