/*
 * Prepares a child object of a parent in the game state. It finds the parent by scanning every
 * game object's children. It then gives the child a positional animation that follows the parent
 * and a sprite animation made of three merged parts. Last, it resets the sprite rectangle to the
 * child's original size. The child must already be listed as a child in gameState before this
 * runs, or the parent lookup fails.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.Progress
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject

class HeartObjectInitializer private constructor() : ObjectInitializer {

    /**
     * The child search compares with ==, so any object equal to gameObject also matches. If no
     * object matches, first throws NoSuchElementException before any property of gameObject is
     * changed.
     */
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // The parent object that lists this game object among its children
        val heart = gameState.gameObjects.first { obj ->
            obj.linkedObjects.children.any { it == gameObject }
        }
        // Tracks the parent's dimension with a top offset of minus half its height; a parent 100
        // high gives top = -50.
        gameObject.animation =
            industrialComplex.animationFactory.getAnimation(
                AnimationData.Base(
                    updater = AnimationUpdater.Null,
                    transformer =
                        AnimationTransformer.Follow(
                            heart.dim,
                            BaseDimension(top = -heart.dim.height / 2)
                        )
                )
            )
        // The three merged parts are a depth transform from 0 to the child's own height, an alpha
        // from 0 to 1 wrapped in CompleteOnly with Progress.DELTA_ERROR, and the shared era colour
        // animation. The first two are driven by SpeedTag of the parent. The parent is found once,
        // here, not on every update.
        gameObject.spriteAnimation =
            industrialComplex.animationFactory.getAnimation(
                AnimationData.Merge(
                    listOf(
                        AnimationData.Base(
                            updater = AnimationUpdater.SpeedTag(heart),
                            transformer = AnimationTransformer.Depth(0, gameObject.dim.height)
                        ),
                        AnimationData.Base(
                            updater = AnimationUpdater.SpeedTag(heart),
                            transformer =
                                AnimationTransformer.CompleteOnly(
                                    AnimationTransformer.Alpha(0f, 1f),
                                    Progress.DELTA_ERROR
                                )
                        ),
                        EraColorAnimation.createAnimation()
                    )
                )
            )
        // The sprite rectangle starts at 0,0 with the original width and height, so any earlier
        // sprite offset or size is discarded.
        gameObject.spriteDim.set(0, 0, gameObject.originalDim.width, gameObject.originalDim.height)
    }

    companion object {
        /**
         * The class keeps no state, so one instance serves every caller through invoke, and the
         * private constructor allows no other instances.
         */
        private val singleton = HeartObjectInitializer()
        operator fun invoke() = singleton
    }
}
