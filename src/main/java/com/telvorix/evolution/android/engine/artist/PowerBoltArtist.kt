/*
 * Draws a power bolt gauge from two bitmaps: a full bolt cropped to the object's depth, then the
 * empty bolt over the whole bounds. Each draw first sets both paints' alpha and colour filter from
 * the object's dims, then builds the destination and source rectangles, then issues the two draws
 * in that order, so the empty bitmap is layered on top of the fill. Init requests both bitmaps at
 * the object's original size.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

data class PowerBoltArtist(
    private val fullBitmapHolder: BitmapHolder,
    private val emptyBitmapHolder: BitmapHolder,
    private val fillPaint: Paint,
    private val emptyPaint: Paint,
    private val colorFilterFactory: ColorFilterFactory,
) : GameObjectArtist {

    /**
     * These three rectangles are reused every frame and fully reset on each draw.
     */
    private val fillRect = Rect()
    private val emptyRect = Rect()
    private val src = Rect()

    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {

        // Multiplies the two alphas as fractions of 255: 200 and 128 give 100.39, truncated to
        // 100.
        val dimAlpha = (gameObject.dim.alpha * gameObject.spriteDim.alpha / 255f).toInt()

        if (fillPaint.alpha != dimAlpha) {
            fillPaint.alpha = dimAlpha
        }
        fillPaint.colorFilter = colorFilterFactory.getColorFilter(gameObject.spriteDim.color)

        // The empty bolt uses only the sprite alpha, so the dim alpha fades the fill alone.
        if (emptyPaint.alpha != gameObject.spriteDim.alpha) {
            emptyPaint.alpha = gameObject.spriteDim.alpha
        }
        emptyPaint.colorFilter = colorFilterFactory.getColorFilter(gameObject.spriteDim.color)

        BitmapArtist.setRect(emptyRect, gameObject.dim, gameObject.spriteDim)
        // The filled part covers only the top "depth" pixels of the bolt
        fillRect.set(
            emptyRect.left,
            gameObject.dim.top,
            emptyRect.right,
            emptyRect.bottom + gameObject.dim.depth - gameObject.dim.height
        )
        // Takes the matching top rows of the full bitmap; at depth 0 both rectangles are empty and
        // no fill is drawn.
        src.set(0, 0, gameObject.dim.width, gameObject.dim.depth)
        canvas.drawBitmap(fullBitmapHolder.bitmap, src, fillRect, fillPaint)
        canvas.drawBitmap(emptyBitmapHolder.bitmap, null, emptyRect, emptyPaint)

    }

    override fun init(gameObject: GameObject) {
        fullBitmapHolder.requestSize(gameObject.originalDim)
        emptyBitmapHolder.requestSize(gameObject.originalDim)
    }
}
