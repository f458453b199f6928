/*
 * A stateless initializer for an upgrade item with two parallel animations. The object's bounds
 * travel along a curve from their current place to the screen centre over MOVE_TIME. At the same
 * time its sprite runs the era colour effect merged with a chain that waits PAUSE_TIME and then
 * grows the sprite bounds linearly over GROW_TIME to a size set by the screen width.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.animation.transformers.Point
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

/**
 * Animate an object to fly to the center of the screen along a curve while its sprite grows
 */
class AnimateUpgradeItemObjectInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Copying keeps the object's width and height, so centring on the screen changes only its
        // position.
        val endDim = gameObject.dim.mutableCopy()
        endDim.centerOn(gameState.screenDimension)
        val animation = AnimationData.Base(
            AnimationUpdater.Time(MOVE_TIME),
            AnimationTransformer.Curve(
                gameObject.dim,
                endDim,
                listOf(CURVE)
            )
        )
        gameObject.animation = industrialComplex.animationFactory.getAnimation(animation)

        val endSpriteDim = gameObject.spriteDim.mutableCopy()
        // The target sprite height is SIZE of the screen width, and its width keeps the object's
        // aspect ratio. For example, a 1000-wide screen and a 50x100 object give height 350,
        // aspect 0.5 and width 175.
        val height = (gameState.screenDimension.width * SIZE).roundToInt()
        val aspectRatio = gameObject.dim.width.toDouble() / gameObject.dim.height
        val width = (height * aspectRatio).roundToInt()
        // The negative offsets centre the enlarged sprite over the object. In the same example top
        // is -(250 / 2.0) = -125, and left is -62.5 rounded to -62, which matches (175 - 50) / 2.
        val top = -(((height - gameObject.dim.height) / 2.0).roundToInt())
        val left = (top * aspectRatio).roundToInt()
        endSpriteDim.set(left, top, width, height)

        // Merge runs the colour effect alongside the chain, so the colour starts at once while
        // growth waits out the pause.
        val eraAnimation: AnimationData = AnimationData.Merge(
            listOf(
                EraColorAnimation.createAnimation(),
                AnimationData.Chain(
                    listOf(
                        AnimationData.Base(
                            AnimationUpdater.Time(PAUSE_TIME),
                            AnimationTransformer.Null
                        ),
                        AnimationData.Base(
                            AnimationUpdater.Time(GROW_TIME),
                            AnimationTransformer.Linear(gameObject.spriteDim, endSpriteDim)
                        )
                    )
                )
            )
        )
        gameObject.spriteAnimation = industrialComplex.animationFactory.getAnimation(eraAnimation)
    }


    companion object {
        private const val MOVE_TIME = 700L
        private const val GROW_TIME = 1000L
        private const val PAUSE_TIME = 400L
        private val CURVE = Point(
            x = 0.0,
            y = -0.5
        )

        // Size of the item relative to the screen width
        private const val SIZE = .35

        /**
         * A single shared instance is used because the initializer holds only constants.
         */
        private val singleton = AnimateUpgradeItemObjectInitializer()

        operator fun invoke() = singleton
    }
}
