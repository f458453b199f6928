/*
 * Holds a viewport whose position lives in dim and is moved by a scroller-style animation by
 * default, while its sprite dimension and sprite animation keep empty defaults.
 */
package com.telvorix.evolution.engine

import android.graphics.Canvas
import com.telvorix.evolution.engine.animation.Animatable
import com.telvorix.evolution.engine.animation.Animation
import com.telvorix.evolution.engine.animation.NullAnimation
import com.telvorix.evolution.engine.animation.ScrollerAnimation
import com.telvorix.evolution.engine.gameobject.BaseDimension

data class AnimatedViewport(
    override val dim: BaseDimension = BaseDimension(),
    override var animation: Animation = ScrollerAnimation()
) : Animatable {

    override val spriteDim: BaseDimension = BaseDimension()
    override var spriteAnimation: Animation = NullAnimation()

    override fun draw(
        canvas: Canvas,
        gameState: GameState
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Reads and writes straight through dim, so this property holds no state of its own.
     */
    var top: Int
        get() = dim.top
        set(top) {
            dim.set(top = top)
        }

    var minY = 0
    var maxY = 0

    /**
     * Returns where the current scroll will end; animation must still be a ScrollerAnimation when
     * this is read, or the cast fails.
     */
    val destinationTop get() = (animation as ScrollerAnimation).finalY
}
