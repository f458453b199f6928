/*
 * Handles a bank upgrade purchase by swapping piggy banks. Every object whose model is a PiggyBank
 * is removed. Objects for the purchased model are then generated, given a NullEventGenerator,
 * added, and sized from the layout for that model. Other events are ignored.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.NullEventGenerator
import com.telvorix.evolution.engine.view.LayoutGenerator

class PiggyBankUpgradeEventHandler private constructor() : SingleEventHandler {
    private val layoutGenerator = LayoutGenerator()
    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        when (event) {
            is Event.Purchase.BankUpgrade -> {
                // The matches are collected into a separate list first, so removing objects from
                // the game state does not alter the collection being iterated.
                val haveBank = gameState.gameObjects.filter {
                    it.model is GameObjectModel.Invisible.PiggyBank
                }
                haveBank.forEach {
                    gameState.removeObject(it)
                }
                val newObjects = industrialComplex.gameObjectGenerator.createNewGameObjects(
                    gameState = gameState,
                    industrialComplex = industrialComplex,
                    screenDimension = gameState.screenDimension,
                    gameObjectModel = event.model
                )
                newObjects.forEach {
                    // The NullEventGenerator is set before the object is added to the state.
                    it.eventGenerator = NullEventGenerator()
                    gameState.add(it)
                    // Dimensions come from the model's layout key measured against the current
                    // screen dimension. They are set after the object has been added.
                    it.dim.set(
                        layoutGenerator.createModelDimension(
                            gameState.screenDimension,
                            event.model.layoutKey
                        )
                    )
                }
            }

            else -> Unit
        }
    }

    companion object {
        private val singleton = PiggyBankUpgradeEventHandler()

        operator fun invoke(): PiggyBankUpgradeEventHandler = singleton
    }
}
