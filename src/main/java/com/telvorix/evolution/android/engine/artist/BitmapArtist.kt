/*
 * Draws a game object's bitmap scaled into a rectangle built from the object's position plus its
 * sprite offset and size. It applies the sprite's alpha and rotates about a pivot derived from the
 * object's rotation. init asks the bitmap holder for the object's original size; draw then reuses
 * one Rect and one paint on every frame.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

data class BitmapArtist(
    private val bitmapHolder: BitmapHolder,
    val paint: Paint = Paint()
) : GameObjectArtist {

    /**
     * Refilled by setRect on each draw instead of being allocated per frame.
     */
    private val rect = Rect()

    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {
        with(gameObject) {
            setRect(rect, dim, spriteDim)
            if (paint.alpha != spriteDim.alpha) {
                paint.alpha = spriteDim.alpha
            }
            // save and restore bracket the rotation so it does not carry over to later drawing on
            // this canvas.
            canvas.save()
            dim.apply {
                val degrees = rotation.degrees
                // The pivot moves from the centre by half the size times the origin factor, so
                // width 100 with originX 1 puts it 50 right of centre.
                val px = centerX() + width / 2 * rotation.originX
                val py = centerY() + height / 2 * rotation.originY
                canvas.rotate(degrees, px, py)
            }
            canvas.drawBitmap(bitmapHolder.bitmap, null, rect, paint)
            canvas.restore()
        }
    }

    override fun init(gameObject: GameObject) {
        bitmapHolder.requestSize(gameObject.originalDim)
    }

    companion object {
        fun setRect(
            rect: Rect,
            dim: Dimension,
            spriteDim: Dimension = BaseDimension(0, 0, dim.width, dim.height)
        ) {
            // The sprite offset is relative to the object: dim left 10 plus sprite left 5 and
            // width 20 give left 15, right 35.
            val left = dim.left + spriteDim.left
            val top = dim.top + spriteDim.top
            val right = left + spriteDim.width
            val bottom = top + spriteDim.height
            rect.set(left, top, right, bottom)
        }
    }
}
