/*
 * Draws per-frame text for a game object on an Android canvas, sized from the sprite width and
 * centred on its rectangle. init, which must precede draw, loads the typeface, sets size,
 * alignment and baseline offset, and derives the shadow paint. draw then renders each
 * newline-separated line over its optional blurred shadow.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.TextProduction
import com.telvorix.evolution.engine.artist.art.TypefaceHolder
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist
import kotlin.math.roundToInt

data class TextGameObjectArtist(
    private val textData: TextData,
    private val typefaceHolder: TypefaceHolder,
    private val textProducer: TextProduction,
    private val dynamicSize: Boolean = false,
    private val paint: Paint = Paint(),
    private var shadowPaint: Paint = Paint(paint)
) : GameObjectArtist {

    companion object {
        const val DEFAULT_TEXT_WIDTH_PERCENT = 0.2f
        const val ANDROID_FULL_ALPHA = 255
        /**
         * Fill plus stroke with round caps and joins thickens the glyphs by strokeWidth, and the
         * blur mask softens them; alpha is set again in draw each frame.
         */
        fun setShadowPaint(shadowPaint: Paint, shadowLayer: ShadowLayer) {
            shadowPaint.apply {
                color = Color.HSVToColor(shadowLayer.color.floatArray())
                style = Paint.Style.FILL_AND_STROKE
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
                strokeWidth = shadowLayer.strokeWidth
                maskFilter = BlurMaskFilter(shadowLayer.radius, BlurMaskFilter.Blur.NORMAL)
            }
        }
    }

    /**
     * Offset from the rect's centre to the baseline; it stays 0 until updateTextSize runs.
     */
    private var textHeight = 0
    private val paintInit = PaintInit(listOf(paint))
    val bounds = Rect()
    private val rect = Rect()

    private fun getTextToDraw(gameState: GameState, gameObject: GameObject): String =
        textProducer.createText(gameState, gameObject)

    private fun updateTextSize(gameObject: GameObject) {
        // For example, 0.2 of a 300 px sprite width gives 60 px text.
        paint.textSize = textData.percentOfWidth * gameObject.spriteDim.width
        shadowPaint.textSize = paint.textSize
        // Half the digit height is used to shift the baseline so text is vertically centred
        paint.getTextBounds("0", 0, 1, bounds)
        textHeight = bounds.height() / 2
        if (textData.superScript) {
            // descent is positive, so this raises the baseline; e.g. a half-height of 20 with
            // descent 9.6 gives 10.
            textHeight = (textHeight - paint.descent()).roundToInt()
        }
    }

    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {
        if (dynamicSize) {
            updateTextSize(gameObject)
        }
        BitmapArtist.setRect(rect, gameObject.dim, gameObject.spriteDim)
        // Setting color also resets alpha on an Android Paint, so the sprite alpha is applied
        // after it.
        paint.color = Color.HSVToColor(ANDROID_FULL_ALPHA, gameObject.spriteDim.color.floatArray())
        paint.alpha = gameObject.spriteDim.alpha
        shadowPaint.alpha = gameObject.spriteDim.alpha
        var x = rect.centerX().toFloat()
        var y = (rect.centerY() + textHeight).toFloat()
        getTextToDraw(gameState, gameObject)
            .split("\n")
            .forEach { string ->
                textData.shadowLayer.let { shadowLayer ->
                    if (shadowLayer != ShadowLayer.None) {
                        // The shadow is drawn before the text, offset by dx and dy, so the text
                        // covers it.
                        canvas.drawText(string,
                            x + shadowLayer.dx,
                            y + shadowLayer.dy, shadowPaint)
                    }
                }
                canvas.drawText(string, x, y, paint)
                // ascent is negative, so this adds the full line height; x stays fixed, so every
                // line keeps the same alignment.
                y += paint.descent() - paint.ascent()
            }
    }

    override fun init(gameObject: GameObject) {
        typefaceHolder.load()
        paintInit.init(typefaceHolder.font)
        updateTextSize(gameObject)
        paint.textAlign = textData.alignment
        val shadowLayer = textData.shadowLayer
        if (shadowLayer != ShadowLayer.None) {
            // Copied after size, typeface and alignment are set so the shadow matches the text;
            // with no shadow layer the constructor's copy stays.
            shadowPaint = Paint(paint)
            setShadowPaint(shadowPaint, shadowLayer)
        }
    }
}
