/*
 * Clears the pre-merge state of an object by setting its PreMerge tag to GameObjectTag.None. It
 * then replaces the object's sprite animation with one that
 * PreMergeAnimation.removePreMergeAnimation builds from the object's current and original
 * dimensions. One shared instance serves every call.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TagId

class RemovePreMergeObjectInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        gameObject.run {
            tags.setTag(tagId = TagId.PreMerge, tag = GameObjectTag.None)
            // spriteDim is read here, before the new animation is assigned. The removal animation
            // therefore starts from whatever size the object has at this moment. Any previous
            // sprite animation is replaced, not merged.
            spriteAnimation = industrialComplex.animationFactory.getAnimation(
                animationData = PreMergeAnimation.removePreMergeAnimation(
                    spriteDim = spriteDim,
                    originalDim = originalDim,
                ),
            )
        }
    }

    companion object {
        private val singleton = RemovePreMergeObjectInitializer()

        operator fun invoke(): RemovePreMergeObjectInitializer = singleton
    }
}
