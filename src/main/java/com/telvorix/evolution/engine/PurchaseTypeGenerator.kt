/*
 * Derives a purchase type for a model from its own TokenIdGenerator instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class PurchaseTypeGenerator {
    private val tokenIdGenerator = TokenIdGenerator()
    fun createPurchaseType(model: GameObjectModel) = tokenIdGenerator.generateTokenId(model)
}
