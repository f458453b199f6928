/*
 * Marks a game object as pre-merge by giving it a pre-merge sprite animation sized to its sprite
 * and setting the PreMerge tag. The private constructor and companion invoke make
 * PreMergeObjectInitializer() return one shared instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TagId

internal class PreMergeObjectInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Skipping objects that already have the tag keeps a repeated initialization from
        // replacing the animation again.
        if (gameObject.tags.getTag(TagId.PreMerge) != GameObjectTag.PreMerge) {
            gameObject.spriteAnimation =
                industrialComplex.animationFactory.getAnimation(PreMergeAnimation(gameObject.spriteDim))
            gameObject.tags.setTag(TagId.PreMerge, GameObjectTag.PreMerge)
        }
    }

    companion object {
        private val singleton = PreMergeObjectInitializer()

        operator fun invoke(): PreMergeObjectInitializer {
            return singleton
        }
    }
}
