/*
 * A stateless initializer that moves a game object from its current bounds to a random home
 * location while its first two linked children trail it as rotating smoke. It picks a target from
 * the model's home and builds an end box of the object's original size centred on that target. It
 * then installs three animations built by the industrial complex's animation factory: the move on
 * the object and one smoke animation on each child.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.MutableGameObject

/**
 * Sets up the [GameObject]'s animation to move it to a random home location. It also sets up
 * its first two linked children to follow it with a smoke animation
 */
class AnimateBoxToEraObjectInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        val startDim = gameObject.dim
        // with() brings the locator's randomHomeLocation into scope; mutableCopy gives an editable
        // box so later edits do not touch the located one.
        val target = with(GameObjectHomeLocator()) {
            randomHomeLocation(gameState, gameObject.model.home).mutableCopy()
        }

        // The end box keeps the target's centre but takes originalDim's width and height, so the
        // object arrives at its original size whatever size it had at the start.
        val eggStartDim = target.mutableCopy().apply {
            set(width = gameObject.originalDim.width, height = gameObject.originalDim.height)
            centerOn(target)
        }

        gameObject.animation = industrialComplex.animationFactory
            .getAnimation(
                CrystalMoveAnimation(startDim, eggStartDim)
            )
        // Index 0 gets the big smoke and index 1 the small one, so the object needs at least two
        // linked children; each merges a Follow on gameObject.dim, with a Null updater, with a
        // rotation.
        gameObject.linkedObjects.children[0].animation =
            industrialComplex.animationFactory.getAnimation(
                AnimationData.Merge(
                    listOf(
                        AnimationData.Base(
                            AnimationUpdater.Null,
                            AnimationTransformer.Follow(gameObject.dim)
                        ),
                        EggSmokeBigAnimation.rotationAnimation()
                    )
                )
            )
        gameObject.linkedObjects.children[1].animation =
            industrialComplex.animationFactory.getAnimation(
                AnimationData.Merge(
                    listOf(
                        AnimationData.Base(
                            AnimationUpdater.Null,
                            AnimationTransformer.Follow(gameObject.dim)
                        ),
                        EggSmokeAnimation.rotationAnimation()
                    )
                )
            )
    }

    /**
     * One shared instance is enough because initializeGameObject keeps no state between calls.
     */
    companion object {
        private val singleton = AnimateBoxToEraObjectInitializer()
        operator fun invoke() = singleton
    }
}
