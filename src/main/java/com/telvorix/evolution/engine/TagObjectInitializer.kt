/*
 * An object initializer that writes one fixed tag under one fixed tagId onto each game object
 * passed to it; it takes the game state and industrial complex as parameters but does not read
 * them.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TagId

data class TagObjectInitializer(
    private val tagId: TagId,
    private val tag: GameObjectTag,
): ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.tags.setTag(tagId, tag)
    }
}
