/*
 * Draws a gauge that fills from the left: the first spriteDim.depth columns come from the full
 * bitmap and the rest of the sprite rect comes from the empty bitmap. Both bitmaps share one
 * paint, whose alpha and colour filter are set from spriteDim on each draw. No rotation is
 * applied. init asks both holders for the object's original size.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

data class FillRightArtist(
    private val fullBitmap: BitmapHolder,
    private val emptyBitmap: BitmapHolder,
    private val paint: Paint = Paint(),
    private val colorFilterFactory: ColorFilterFactory = AndroidColorFilterFactory()
) : GameObjectArtist {

    // Full Bitmap Rects
    private val fullArea = Rect()
    private val fullSrc = Rect()
    // Empty Bitmap Rects
    private val emptyRect = Rect()
    private val emptyArea = Rect()
    private val emptySrc = Rect()

    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {
        paint.alpha = gameObject.spriteDim.alpha // Alpha between 0 - 255
        paint.colorFilter = colorFilterFactory.getColorFilter(gameObject.spriteDim.color)
        BitmapArtist.setRect(emptyRect, gameObject.dim, gameObject.spriteDim)
        // Initialize the Full rects
        fullArea.set(emptyRect.left, emptyRect.top, emptyRect.left + gameObject.spriteDim.depth, emptyRect.bottom)
        // The source uses the same first depth columns of the full bitmap over the whole height.
        fullSrc.set(0, 0, gameObject.spriteDim.depth, gameObject.dim.height)
        // Initialize the Empty rects
        emptyArea.set(emptyRect.left + gameObject.spriteDim.depth, emptyRect.top, emptyRect.right, emptyRect.bottom)
        // The source skips the columns already shown from the full bitmap.
        emptySrc.set(gameObject.spriteDim.depth, 0, gameObject.dim.width, gameObject.dim.height)
        // Draw the resource
        canvas.drawBitmap(emptyBitmap.bitmap, emptySrc, emptyArea, paint)
        canvas.drawBitmap(fullBitmap.bitmap, fullSrc, fullArea, paint)
    }

    override fun init(gameObject: GameObject) {
        emptyBitmap.requestSize(gameObject.originalDim)
        fullBitmap.requestSize(gameObject.originalDim)
    }
}
