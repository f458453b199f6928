/*
 * Draws a game object through a wrapped BitmapArtist, then draws it again tinted white when its
 * depth is zero or more, so the sprite appears to glow. Both passes share the wrapped artist's
 * paint, so each call first puts back the filter that paint had at construction, then swaps in the
 * tint.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

class GlowGameObjectArtist(
    private val bitmapArtist: BitmapArtist
) : GameObjectArtist {

    /**
     * Captured once at construction, so any filter set on the paint later is not restored by draw.
     */
    private val originalColorFilter: ColorFilter? = bitmapArtist.paint.colorFilter

    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {
        // The previous call may have left the white tint on the shared paint; without this reset
        // the first pass would also be tinted.
        bitmapArtist.paint.colorFilter = originalColorFilter
        bitmapArtist.draw(canvas, gameObject, gameState)
        // At depth 0 the tint is fully transparent and the second pass adds nothing visible, while
        // depth 128 lays a half-strength white over the sprite.
        if (gameObject.dim.depth >= 0) {
            // Second pass tinted white, with the depth used as the glow alpha
            bitmapArtist.paint.colorFilter = PorterDuffColorFilter(
                Color.argb(gameObject.dim.depth, MAX_COLOR, MAX_COLOR, MAX_COLOR),
                PorterDuff.Mode.SRC_ATOP
            )
            // SRC_ATOP keeps the tint to pixels the bitmap already covers, so the glow follows the
            // sprite's shape.
            bitmapArtist.draw(canvas, gameObject, gameState)
        }
    }

    override fun init(gameObject: GameObject) {
        bitmapArtist.init(gameObject)
    }

    companion object {
        private const val MAX_COLOR = 255
    }

}
