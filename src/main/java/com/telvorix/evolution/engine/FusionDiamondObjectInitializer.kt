/*
 * Sets up a fusion diamond object so it produces diamond bonus events. It asks the home locator
 * where the diamond icon's home is, then gives that location, the object, the bonus model and the
 * game state to a new event generator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class FusionDiamondObjectInitializer(
    private val bonus: GameObjectModel
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        val location = industrialComplex.homeLocator.getHomeLocation(
            gameState,
            GameObjectModel.Fixed.DiamondIcon
        )
        // The assignment replaces any event generator the object had before.
        gameObject.eventGenerator = DiamondBonusEventGenerator(
            gameObject,
            bonus,
            location,
            gameState
        )
    }
}
