/*
 * Colors an object's sprite from the game's current energy production multiplier. The multiplier
 * is scaled by an extra factor and then mapped to a color by EraColorFactory. The companion invoke
 * lets callers leave out the factory.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.EraColorFactory
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer

data class SetColorByEnergyMultiplierObjectInitializer(
    private val colorFactory: EraColorFactory,
    private val extraMultiplier: Int = 1
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // For example, a multiplier of 3 with an extraMultiplier of 2 asks the factory for the
        // combo color of 6.
        gameState.energyProductionMultiplier.let { multiplier ->
            gameObject.spriteDim.color =
                colorFactory.getMergeComboColor(multiplier * extraMultiplier)
        }
    }

    companion object {
        /**
         * Returns the ObjectInitializer interface type and builds a new EraColorFactory on every
         * call.
         */
        operator fun invoke(
            extraMultiplier: Int = 1
        ): ObjectInitializer =
            SetColorByEnergyMultiplierObjectInitializer(
                EraColorFactory(),
                extraMultiplier
            )
    }
}
