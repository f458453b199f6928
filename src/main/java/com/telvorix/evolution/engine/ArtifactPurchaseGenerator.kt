/*
 * Offers ways to spawn an artifact, choosing prices from how many artifacts the history records as
 * purchased.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.MissionTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class ArtifactPurchaseGenerator private constructor() : PurchaseGenerator {

    companion object {
        private val singleton = ArtifactPurchaseGenerator()

        operator fun invoke() = singleton
    }

    /**
     * Serves here only as the key for counting past purchases; spawned artifacts come from
     * ArtifactModelGenerator.
     */
    private val model = GameObjectModel.Fixed.Artifact(MissionTrigger())

    override fun generatePurchases(gameState: GameState): List<GameAction.Purchase> {

        // With zero past purchases a single claim option is offered; from the first purchase on,
        // two options appear, paid by watching an ad or by one diamond.
        return if (gameState.history.getPurchaseCount(model) == 0) {
            listOf(GameAction.Purchase.SpawnObjectAction(modelGenerator = ArtifactModelGenerator(), price = Claim()))
        } else {
            listOf(
                GameAction.Purchase.SpawnObjectAction(modelGenerator = ArtifactModelGenerator(), price = Ad()),
                GameAction.Purchase.SpawnObjectAction(modelGenerator = ArtifactModelGenerator(), price = Diamonds(1))
            )
        }
    }

}
