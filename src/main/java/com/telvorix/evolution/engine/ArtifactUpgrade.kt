/*
 * Produces the artifact upgrade entry for the store; the companion wraps it in a rule-gated
 * generator that checks the artifact beat, and the entry's actions come from the purchase
 * generator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

data class ArtifactUpgrade(private val purchaseGenerator: PurchaseGenerator) :
    StoreItemGenerator {

    companion object {
        operator fun invoke(): StoreItemGenerator =
            RuleStoreItemGenerator(
                rule = BeatsRule(Beat.Artifact),
                storeItemGenerator = ArtifactUpgrade(
                    ArtifactPurchaseGenerator()
                )
            )
    }

    override fun generateStoreItem(gameState: GameState): List<StoreItem> {

        // Purchases are recomputed on every call, so offered prices follow the current purchase
        // history.
        val purchases = purchaseGenerator.generatePurchases(gameState)

        // Returns exactly one store item, whose actions list is whatever the purchase generator
        // produced.
        return listOf(
            StoreItem(
                itemDetail = ItemDetail(
                    description = Description(
                        name = Text(TextResource.ArtifactName),
                        description = Text(TextResource.ArtifactDescription)
                    ),
                    bitmapRequest = BitmapRequest.StoreIconArtifact
                ),
                type = StoreItemType.Upgrade.Artifact,
                actions = purchases
            )
        )
    }

}
