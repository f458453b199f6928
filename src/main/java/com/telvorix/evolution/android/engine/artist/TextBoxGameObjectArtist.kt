/*
 * Draws a game object through a wrapped artist, then renders HTML-formatted text centered over it.
 * init must run before draw. It sets the text size from the object's width, builds the text,
 * parses it as HTML and shrinks the font until a StaticLayout fits a padded box. It then sizes the
 * wrapped artist on a separate object whose height comes from the laid-out text, and exposes that
 * height. draw reuses the stored layout on every frame, applying the sprite alpha and centering
 * the layout on the object.
 */
package com.telvorix.evolution.android.engine.artist

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import com.telvorix.evolution.engine.BaseGameState
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.TextProduction
import com.telvorix.evolution.engine.artist.art.TypefaceHolder
import com.telvorix.evolution.engine.gameobject.BaseGameObject
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.MutableDimension
import com.telvorix.evolution.engine.gameobject.artist.GameObjectArtist
import kotlin.math.roundToInt

data class TextBoxGameObjectArtist(
    private val underArtist: GameObjectArtist,
    private val textData: TextData,
    private val typefaceHolder: TypefaceHolder,
    private val textProducer: TextProduction,
    private val paint: Paint
) : GameObjectArtist {
    override fun draw(canvas: Canvas, gameObject: GameObject, gameState: GameState) {
        // The wrapped artist paints first so the text lands on top; save and restore keep the
        // translation from leaking to later drawing.
        underArtist.draw(canvas, gameObject, gameState)
        canvas.save()
        val dim = gameObject.dim
        paint.alpha = gameObject.spriteDim.alpha
        // The layout draws with its own TextPaint copy made in createDynamicLayout, so alpha must
        // be set on that copy as well.
        layout.paint.alpha = gameObject.spriteDim.alpha
        // Subtracting half the layout size centers it on the object; adding half the paint's
        // descent nudges the text downward.
        canvas.translate(
            dim.centerX() - layout.width / 2,
            dim.centerY() - layout.height / 2 + paint.descent() / 2
        )
        layout.draw(canvas)
        canvas.restore()
    }

    override fun init(gameObject: GameObject) {
        val dimension: MutableDimension = gameObject.dim.mutableCopy()
        // Padding is based on the original width, before the text area is narrowed
        val topPadding = dimension.width * TOP_PADDING
        // Example: a 100x50 box gives topPadding 10, so the text area becomes 90 wide and 60 tall.
        dimension.set(
            width = (dimension.width * TEXT_WIDTH).roundToInt(),
            height = (dimension.height + topPadding).roundToInt()
        )
        // With the default 0.2 and a width of 90, the starting text size is 18 px before any
        // shrinking.
        paint.textSize = textData.percentOfWidth * dimension.width.toFloat()
        paint.textAlign = Paint.Align.LEFT
        textData.shadowLayer.let {
            if (it != ShadowLayer.None) {
                paint.setShadowLayer(
                    it.radius,
                    it.dx,
                    it.dy,
                    Color.HSVToColor(255, it.color.floatArray())
                )
            }
        }
        typefaceHolder.load()
        paint.typeface = typefaceHolder.font
        // The text is produced against a fresh BaseGameState rather than the live state passed to
        // draw.
        val resultText = textProducer.createText(BaseGameState(), gameObject)
        // The overload that takes flags needs API 24; older devices use the single-argument form.
        val fromHtml = if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(resultText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(resultText)
        }
        paint.color = Color.HSVToColor(255, HSV.BLACK.floatArray())
        layout = createBoundedLayout(dimension, fromHtml, paint)
        // The height follows the final, possibly shrunk layout, not the box height.
        height = (layout.height + topPadding).roundToInt()
        // The wrapped artist is sized on a separate object that keeps the original width and takes
        // the text-derived height, leaving gameObject's own dimension untouched.
        val obj = BaseGameObject(GameObjectModel.ERROR)
        obj.originalDim.set(width = gameObject.dim.width, height = height)
        underArtist.init(obj)
    }

    var height: Int = 0
        private set
    private lateinit var layout: StaticLayout

    companion object {
        private const val MIN_TEXT_SIZE = 10
        private const val TEXT_WIDTH = .9f
        private const val SPACING_MULTIPLIER = 1.4f
        private const val TOP_PADDING = .1f

        private fun hasEllipsis(layout: StaticLayout): Boolean {
            for (i in 0 until layout.lineCount) {
                if (layout.getEllipsisCount(i) > 0) {
                    return true
                }
            }
            return false
        }

        /**
         * Shrinks the paint's text size until the text fits into the bounds without ellipsis
         * or the minimum text size is reached.
         */
        fun createBoundedLayout(
            textBounds: Dimension,
            text: Spanned,
            paint: Paint
        ): StaticLayout {
            var layout = createDynamicLayout(textBounds.width, text, paint)
            // Each pass lowers the size by 1 and rebuilds. If the size reaches 10 or below while
            // the text still overflows, the oversized layout is returned. The shared paint keeps
            // whatever size was reached last.
            while (layout.height > textBounds.height || hasEllipsis(layout)) {
                if (paint.textSize <= MIN_TEXT_SIZE) {
                    break
                }
                paint.textSize += -1f
                layout = createDynamicLayout(textBounds.width, text, paint)
            }
            return layout
        }

        fun createBoundedLayout(
            textBounds: Dimension,
            text: String,
            paint: Paint
        ): StaticLayout {
            return createBoundedLayout(textBounds, SpannableStringBuilder(text), paint)
        }

        /**
         * Builds a centered layout with a 1.4 line-spacing multiplier and no extra font padding.
         */
        fun createDynamicLayout(width: Int, text: Spanned, paint: Paint): StaticLayout {
            val textPaint = TextPaint(paint)
            // At most one line per word
            var lineCount = 0
            // Example: "two words here" has two whitespace characters, so maxLines is 3. Overflow
            // beyond that gets an ellipsis, which createBoundedLayout treats as not fitting.
            for (i in text.indices) {
                if (text[i].isWhitespace()) {
                    lineCount++
                }
            }
            lineCount++
            val layout = if (Build.VERSION.SDK_INT >= 23) {
                StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width)
                    .setLineSpacing(0f, SPACING_MULTIPLIER)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setMaxLines(lineCount)
                    .setIncludePad(false)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .build()
            } else {
                StaticLayout(
                    text,
                    textPaint,
                    width,
                    Layout.Alignment.ALIGN_CENTER,
                    SPACING_MULTIPLIER,
                    0f,
                    false
                )
            }
            return layout
        }
    }
}
