/*
 * Each call yields a squish animation on the given object followed by a spawn of a gold coin at
 * that object's dimensions. The coin's value is the object's current gold production per second,
 * taken from the production list. The generator has no trigger of its own, so the caller controls
 * how often coins appear.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.Gold
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime
import com.telvorix.evolution.engine.updater.ProductionList

data class SquishActionGenerator(
    private val gameObject: GameObject,
    private val productionList: ProductionList<Gold>
) : ActionGenerator {

    override fun generateActions(time: GameTime, gameState: GameState): List<GameAction> {
        // The value is computed on each call, so production changes affect the next coin produced.
        return listOf(
            GameAction.Animation(gameObject, AnimationType.Squish),
            GameAction.Purchase.SpawnObjectAction(
                model = GameObjectModel.GoldCoin(
                    value = productionList.currencyPerSecond(gameObject.model),
                ),
                animationType = AnimationType.Gold,
                dim = gameObject.dim.mutableCopy()
            )
        )
    }
}
