/*
 * Makes a new object track another object. On initialization, it gives the object an animation
 * whose transformer follows the parent's dimension, shifted by an offset. No updater of its own is
 * supplied. The animation is built by the shared animation factory, so this class only describes
 * the data.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class FollowParentObjectInitializer(
    private val parent: GameObject,
    private val offset: Dimension = BaseDimension()
) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // The Null updater is passed, so the Follow transformer is the only part of this animation
        // data tied to the parent.
        val animationUpdater = AnimationUpdater.Null
        val animationTransformer = AnimationTransformer.Follow(
            parent.dim, offset
        )
        // The assignment replaces whatever animation the object had before.
        gameObject.animation = industrialComplex.animationFactory.getAnimation(
            AnimationData.Base(animationUpdater, animationTransformer)
        )
    }
}
