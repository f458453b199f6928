/*
 * Draws a currency amount as a formatted number followed by a smaller raised magnitude string,
 * sized to fit the dimension's width and centred in it. The constructor searches for a text size,
 * overwriting the given paint's textSize, and stores the measured widths that draw then uses for
 * placement.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas
import android.text.TextPaint

import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.gameobject.Dimension

import kotlin.math.abs
import kotlin.math.roundToInt

class CurrencyArtist(
    private val dim: Dimension,
    currency: Currency,
    private val paint: TextPaint
) {
    private val endPaint = TextPaint(paint)
    private val startString = currency.toFormattedString(CURRENCY_DIGITS)
    private val endString = currency.toFormattedMagnitude()
    private val shadowLayer = ShadowLayer.None
    private val startWidth: Float
    private val width: Float
    private val startShadowPaint: TextPaint
    private val endShadowPaint: TextPaint

    init {
        var startW =
                paint.measureText(startString) + 2 * shadowLayer.dx
        // The magnitude text is always 0.7 times the main text size.
        endPaint.textSize = (SUPER_SCRIPT_SIZE * paint.textSize).toFloat()
        var endW =
                startW + endPaint.measureText(endString)
        var high = paint.textSize
        var low = LOW_FONT
        // Binary search for the text size whose total width matches the dimension's width
        while (abs(endW - dim.width) > 2f && low < high) {
            if (endW > dim.width) {
                high = paint.textSize
            } else {
                low = paint.textSize
            }
            // Next size is the midpoint, e.g. low 10 and high 40 give 25.
            paint.textSize = (high - low) / 2 + low
            endPaint.textSize = (SUPER_SCRIPT_SIZE * paint.textSize).toFloat()
            startW = paint.measureText(startString) + 2 * shadowLayer.dx
            endW = startW + endPaint.measureText(endString)
        }
        startWidth = startW
        width = endW
        startShadowPaint = TextPaint(paint)
        endShadowPaint = TextPaint(endPaint)
        if (shadowLayer != ShadowLayer.None) {
            TextGameObjectArtist.setShadowPaint(startShadowPaint, shadowLayer)
            TextGameObjectArtist.setShadowPaint(endShadowPaint, shadowLayer)
        }
    }

    fun draw(canvas: Canvas) {
        // Shifts left by half the total width so both strings together are centred horizontally.
        val textX = dim.centerX() - (width / 2).roundToInt()
        // Subtracting half of ascent (negative) and descent places the baseline so the text is
        // vertically centred on the dimension.
        val textY = dim.centerY() - paint.ascent() / 2 - paint.descent() / 2
        val startX = textX + startWidth
        if (shadowLayer != ShadowLayer.None) {
            canvas.drawText(startString, textX + shadowLayer.dx,
                    textY + shadowLayer.dy, startShadowPaint)
            canvas.drawText(
                endString, startX + shadowLayer.dx,
                textY - paint.descent() + shadowLayer.dy, endShadowPaint
            )
        }
        canvas.drawText(startString, textX, textY, paint)
        // Drawing the magnitude one descent higher raises it like a superscript.
        canvas.drawText(endString, startX, textY - paint.descent(), endPaint)
    }

    companion object {
        private const val LOW_FONT = 10f
        private const val CURRENCY_DIGITS = 3
        private const val SUPER_SCRIPT_SIZE = 0.7
    }
}
