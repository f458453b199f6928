/*
 * Draws one bitmap stretched over a game object's bounds, rotated about a pivot set by the
 * object's rotation origin, and fades it by the object's alpha. Init asks the bitmap holder for
 * the object's original size before any drawing.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist

class OldBitmapArtist(
    private val bitmapHolder: BitmapHolder,
    val paint: Paint = Paint()
) : GameObjectArtist {

    /**
     * Reused on every draw to avoid allocating a Rect per frame.
     */
    private val rect = Rect()

    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {
        setRect(rect, gameObject.dim)
        // Writes the alpha only when it differs.
        if (paint.alpha != gameObject.dim.alpha) {
            paint.alpha = gameObject.dim.alpha
        }
        canvas.apply {
            // Save and restore keep this rotation from carrying over to whatever is drawn next on
            // the canvas.
            save()
            // The pivot moves from the centre by half the size times the origin: width 100 with
            // originX 1 puts it 50 px right of centre, on the right edge.
            rotate(
                gameObject.dim.rotation.degrees,
                gameObject.dim.centerX() + gameObject.dim.width / 2 * gameObject.dim.rotation.originX,
                gameObject.dim.centerY() + gameObject.dim.height / 2 * gameObject.dim.rotation.originY
            )
            drawBitmap(bitmapHolder.bitmap, null, rect, paint)
            restore()
        }
    }

    override fun init(gameObject: GameObject) {
        bitmapHolder.requestSize(gameObject.originalDim)
    }

    companion object {
        /**
         * Converts left, top, width and height to edge coordinates: left 10, top 20, width 30,
         * height 40 gives (10, 20, 40, 60).
         */
        fun setRect(rect: Rect, dim: Dimension) {
            rect.set(dim.left, dim.top, dim.left + dim.width, dim.top + dim.height)
        }
    }
}
