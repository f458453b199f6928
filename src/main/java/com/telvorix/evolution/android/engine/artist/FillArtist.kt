/*
 * Draws a fill gauge that rises from the bottom: the front bitmap covers the whole object rect,
 * and behind it only the bottom spriteDim.depth rows of the back bitmap are shown. Alpha and
 * colour filter come from spriteDim on every draw. The canvas is rotated about a pivot derived
 * from dim.rotation and restored afterwards. init asks both bitmap holders for the object's
 * original size.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

data class FillArtist(
    private val backBitmapHolder: BitmapHolder,
    private val frontBitmapHolder: BitmapHolder,
    private val paint: Paint = Paint(),
    private val colorFilterFactory: ColorFilterFactory = AndroidColorFilterFactory()
) : GameObjectArtist {

    private val rect = Rect()
    private val src = Rect()
    private val emptyRect = Rect()

    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {
        paint.alpha = gameObject.spriteDim.alpha // Alpha between 0 - 255
        paint.colorFilter = colorFilterFactory.getColorFilter(gameObject.spriteDim.color)
        BitmapArtist.setRect(emptyRect, gameObject.dim, gameObject.spriteDim)
        // The destination keeps the sprite rect's sides and bottom but starts depth pixels above
        // the bottom, e.g. top 100, height 80, depth 20 gives a top of 160.
        rect.set(
            emptyRect.left,
            gameObject.dim.top + gameObject.dim.height - gameObject.spriteDim.depth,
            emptyRect.right,
            emptyRect.bottom
        )
        // The source takes the matching bottom band of the back bitmap, from row height - depth
        // down to height.
        src.set(
            0,
            gameObject.dim.height - gameObject.spriteDim.depth,
            gameObject.dim.width,
            gameObject.dim.height
        )
        // Rotate Canvas if necessary
        canvas.save()
        // The pivot is the centre shifted by half the size times the origin factor, e.g. width 80
        // and originX 1 put it 40 px right of centre, on the right edge.
        canvas.rotate(
            gameObject.dim.rotation.degrees,
            gameObject.dim.centerX() + (gameObject.dim.width / 2) * gameObject.dim.rotation.originX,
            gameObject.dim.centerY() + (gameObject.dim.height / 2) * gameObject.dim.rotation.originY
        )
        // The back bitmap is drawn first so the front bitmap is painted over it.
        canvas.drawBitmap(backBitmapHolder.bitmap, src, rect, paint)
        canvas.drawBitmap(frontBitmapHolder.bitmap, null, emptyRect, paint)
        // Undoes the rotation so artists drawn later start from an unrotated canvas.
        canvas.restore()
    }

    override fun init(gameObject: GameObject) {
        frontBitmapHolder.requestSize(gameObject.originalDim)
        backBitmapHolder.requestSize(gameObject.originalDim)
    }
}
