/*
 * Places Kyle away from the screen center and gives him two animations that both last fallTime.
 * One animation moves his dimension and the other acts on his sprite dimension.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.math.roundToInt

data class FallingKyleObjectInitializer(private val fallTime: Long) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) = with(gameObject) {
        val screenDim = gameState.screenDimension
        with(dim) {
            // Centering first makes the offsets below relative to the center. For example, on a
            // 1000-pixel-wide screen, left moves 0.26 × 1000 = 260 pixels further left, and
            // roundToInt settles fractional results.
            centerOn(screenDim)
            // shift Kyle left and up from the screen center
            set(left = (left - KYLE_START_OFFSET_X * screenDim.width).roundToInt())
            set(top = (top - KYLE_START_OFFSET_Y * screenDim.height).roundToInt())
            // Inside with(dim), this refers to the already-shifted dimension, which is passed
            // along with the screen size to build the position animation.
            animation =
                industrialComplex.animationFactory.getAnimation(
                    KyleFallingAnimationData(
                        this,
                        screenDim,
                        fallTime
                    )
                )
        }
        // Reusing fallTime keeps the sprite animation the same length as the position animation.
        spriteAnimation =
            industrialComplex.animationFactory.getAnimation(
                KyleFallingAnimationData.spriteAnimation(
                    spriteDim,
                    fallTime
                )
            )
    }

    companion object {
        // fraction of the screen width to shift Kyle left
        private const val KYLE_START_OFFSET_X = .26f

        // fraction of the screen height to shift Kyle up
        private const val KYLE_START_OFFSET_Y = .30f
    }
}
