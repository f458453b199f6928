/*
 * Object initializer that gives a new object a diamond bonus event generator. The generator spawns
 * the stored bonus model and targets the home location of GameObjectModel.Fixed.DiamondIcon.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class DiamondBonusEventGeneratorObjectInitializer(private val bonus: GameObjectModel) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject, gameState: GameState, industrialComplex: IndustrialComplex
    ) {
        // The home location and the viewport offset are read once here, so the generator keeps the
        // target computed at initialization.
        gameObject.eventGenerator = DiamondBonusEventGenerator(
            gameObject,
            bonus,
            GameObjectHomeLocator().getHomeLocation(gameState, GameObjectModel.Fixed.DiamondIcon),
            gameState)
    }
}
