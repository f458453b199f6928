/*
 * Turns each kind of BitmapResource into an Android Bitmap, usually at the requested width and
 * height. decodeBitmap is the entry point and hands the resource to decodeResource, which picks a
 * private decoder by the resource's subtype. The DropShadow and Silhouette decoders wrap an inner
 * resource, decode it through decodeResource again, and then redraw it. Both text decoders share
 * one bold UI typeface holder and load it before they read the font. Any
 * Resources.NotFoundException that leaves decodeResource is reported and becomes a BitmapResult
 * holding null.
 */
package com.telvorix.evolution.android.engine.artist

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextPaint

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.caverock.androidsvg.SVG
import com.telvorix.evolution.R
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.android.engine.artist.art.AndroidTypefaceAssetLoader
import com.telvorix.evolution.android.view.CrashlyticsLoggingErrorHandler
import com.telvorix.evolution.android.view.ErrorHandler
import com.telvorix.evolution.engine.artist.art.BitmapDecoder
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.artist.art.BitmapResource
import com.telvorix.evolution.engine.artist.art.BitmapResult
import com.telvorix.evolution.engine.gameobject.BaseDimension

import kotlin.math.roundToInt

/**
 * The typeface loader is only used while the class is built, to create typeFaceHolder, so it is
 * not kept as a field.
 */
class VectorBitmapDecoder(
    private val context: Context,
    private val androidBitmapFactory: AndroidBitmapFactory = AndroidBitmapFactory(context),
    private val crashReporter: ErrorHandler = CrashlyticsLoggingErrorHandler(),
    androidTypefaceAssetLoader: AndroidTypefaceAssetLoader = AndroidTypefaceAssetLoader(context)
) : BitmapDecoder {

    private val androidTextTranslator = AndroidTextTranslator(context)

    /**
     * A single holder is shared by every text decode, and each text decoder calls load() on it
     * before reading font.
     */
    private val typeFaceHolder = androidTypefaceAssetLoader.createAssetHolder(TypefaceRequest.UiFontBold)

    private fun decodeVector(resourceId: Int, width: Int, height: Int): Bitmap {
        // A missing drawable raises IllegalStateException through error(). decodeBitmap does not
        // catch that exception, so it reaches the caller.
        return ContextCompat.getDrawable(context, resourceId)?.toBitmap(width, height)
            ?: error("Null bitmap")
    }

    private fun decodeSVG(fileName: String, width: Int, height: Int): Bitmap {
        val assetManager = context.assets
        // use closes the asset stream once parsing ends. The parsed SVG is then drawn onto a new
        // transparent ARGB_8888 bitmap of the requested size.
        return assetManager.open(fileName).use { SVG.getFromInputStream(it) }.let { svg ->
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                Canvas(this).run {
                    svg.renderToCanvas(this@run)
                }
            }
        }
    }

    /**
     * The width and height are not used here: the PNG is decoded with an inSampleSize of 1, which
     * keeps its full resolution.
     */
    private fun decodeScaledBitmap(resource: BitmapResource.AndroidPng): Bitmap {
        return androidBitmapFactory.options()
            .also { it.inSampleSize = 1 }
            .let { options ->
                androidBitmapFactory.decodeResource(
                    context.resources,
                    resource.resourceId,
                    options
                ) ?: run {
                    // Fall back to the error drawable; give up if that one fails too
                    val error = UnableToDecodeBitmap(resource.toString())
                    crashReporter.handleError(error)
                    // This check stops endless recursion. If the error drawable itself fails to
                    // decode, the error is thrown instead of retried, so the fallback goes at most
                    // one level deep.
                    if (resource.resourceId == R.drawable.error)
                        throw error
                    decodeScaledBitmap(BitmapResource.AndroidPng(R.drawable.error))
                }
            }
    }

    private fun decodeTextBitmap(
        resource: BitmapResource.TextBitmap,
        width: Int,
        height: Int
    ): Bitmap {
        typeFaceHolder.load()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val text = androidTextTranslator.getText(resource.text)
        val textPaint = TextPaint().also {
            it.typeface = typeFaceHolder.font
            it.color = Color.WHITE
            it.textSize = START_FONT_SIZE
            it.textAlign = Paint.Align.LEFT
            it.isAntiAlias = true
        }
        val shadowLayer = resource.shadowLayer
        val boundingBox = BaseDimension(width = width, height = height)
        // The main layout is built from the white paint at START_FONT_SIZE and the bounding box.
        // Its width and height centre the text, and the shadow layout is drawn at that same
        // position.
        val layout = TextBoxGameObjectArtist.createBoundedLayout(boundingBox, text, textPaint)
        // The shadow is drawn first so the main text lands on top of it. save and restore undo the
        // shadow's translate, so the main text's translate starts again from the origin.
        if (shadowLayer != ShadowLayer.None) {
            canvas.save()
            val shadowPaint = TextPaint(textPaint)
            TextGameObjectArtist.setShadowPaint(shadowPaint, shadowLayer)
            val shadowLayout = TextBoxGameObjectArtist.createBoundedLayout(
                boundingBox,
                text,
                shadowPaint
            )
            val x = boundingBox.centerX() - layout.width / 2 + shadowLayer.dx
            // layout.width / 2 uses integer division. For example, with centerX 100, centerY 50, a
            // layout of 121x40, a descent of 20 and a dx and dy of 3, x = 100 - 60 + 3 = 43 and y
            // = 50 - 20 + 10 + 3 = 43.
            val y = boundingBox.centerY() - layout.height / 2 + textPaint.descent() / 2 + shadowLayer.dy
            canvas.translate(x, y)
            shadowLayout.draw(canvas)
            canvas.restore()
        }
        val x = boundingBox.centerX() - layout.width / 2
        // This is the same position as the shadow but without its offset. The descent / 2 term
        // moves the block down by half the paint's descent.
        val y = boundingBox.centerY() - layout.height / 2 + textPaint.descent() / 2
        canvas.translate(x, y)
        layout.draw(canvas)
        return bitmap
    }

    private fun decodeCurrencyTextBitmap(
        resource: BitmapResource.CurrencyTextBitmap,
        width: Int,
        height: Int
    ): Bitmap {
        typeFaceHolder.load()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val textPaint = TextPaint().also {
            it.typeface = typeFaceHolder.font
            // Currency text uses black and has no shadow. CurrencyArtist draws straight onto the
            // canvas inside the full bounding box.
            it.color = Color.BLACK
            it.textSize = START_FONT_SIZE
            it.textAlign = Paint.Align.LEFT
            it.isAntiAlias = true
        }
        val boundingBox = BaseDimension(width = width, height = height)
        val currencyArtist = CurrencyArtist(
            dim = boundingBox,
            currency = resource.currency,
            paint = textPaint,
        )
        currencyArtist.draw(canvas)
        return bitmap
    }

    private fun decode9Patch(
        resource: BitmapResource.Android9PatchAsset,
        width: Int,
        height: Int
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // This decoder deals with its own failures. Both a null drawable and
        // Resources.NotFoundException are only reported, and the blank transparent bitmap is still
        // returned, so decodeBitmap never sees the exception.
        try {
            ResourcesCompat.getDrawable(
                context.resources,
                resource.resId,
                null
            )?.also { drawable ->
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas)
            } ?: run {
                crashReporter.handleError(UnableToDecodeBitmap(resource.toString()))
            }
        } catch (exception: Resources.NotFoundException) {
            crashReporter.handleError(UnableToDecodeBitmap(resource.toString()))
        }
        return bitmap
    }

    private fun decodeSilhouette(
        silhouetteBitmapResource: BitmapResource.Silhouette,
        width: Int,
        height: Int
    ): Bitmap {
        // The inner bitmap is drawn at 0,0 without scaling. An AndroidPng or DynamicAndroidPng
        // inner resource keeps its own size and may be cropped or leave gaps in the width x height
        // result.
        val bitmap = decodeResource(silhouetteBitmapResource.bitmapResource, width, height)
        val silhouette = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(silhouette)
        val paint = Paint().also {
            // SRC_ATOP with white keeps each source pixel's alpha but replaces its colour. Every
            // non-transparent pixel turns white, and soft edges keep their original transparency.
            it.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        }
        canvas.drawBitmap(bitmap, 0F, 0F, paint)
        return silhouette
    }

    private fun decodeDropShadowReource(
        resource: BitmapResource.DropShadow,
        width: Int,
        height: Int
    ): Bitmap {
        // The shadow offset is taken from the width alone and used on both axes. For example,
        // width 100 and height 50 give an offset of 4 and a 104x54 result.
        val shadowSize = width * SHADOW_SIZE
        val bitmap = decodeResource(resource.bitmapResource, width, height)
        val bitmapWithShadow = Bitmap.createBitmap(
            (width + shadowSize).roundToInt(),
            (height + shadowSize).roundToInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmapWithShadow)
        val paint = Paint().also {
            it.color = Color.BLACK
            it.colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
        }
        // A black copy is drawn offset down and right, and then the unfiltered original is drawn
        // over it at the origin. The order matters, because the shadow must sit underneath.
        canvas.drawBitmap(bitmap, shadowSize, shadowSize, paint)
        canvas.drawBitmap(bitmap, 0F, 0F, null)
        return bitmapWithShadow
    }

    private fun decodeResource(resource: BitmapResource, width: Int, height: Int): Bitmap {
        return when (resource) {
            is BitmapResource.AndroidXML -> decodeVector(resource.resourceId, width, height)
            is BitmapResource.AndroidSvgAsset -> decodeSVG(resource.fileName, width, height)
            is BitmapResource.AndroidPng -> decodeScaledBitmap(resource)
            is BitmapResource.TextBitmap -> decodeTextBitmap(resource, width, height)
            is BitmapResource.Android9PatchAsset -> decode9Patch(resource, width, height)
            is BitmapResource.CurrencyTextBitmap -> decodeCurrencyTextBitmap(resource, width, height)
            is BitmapResource.DropShadow -> decodeDropShadowReource(resource, width, height)
            is BitmapResource.Silhouette -> decodeSilhouette(resource, width, height)
            is BitmapResource.DynamicAndroidPng -> {
                // Dynamic PNG data is decoded as it is, without using width or height.
                androidBitmapFactory.decodeResource(resource.resourceData)
            }
        }
    }

    override fun decodeBitmap(bitmapRequest: BitmapRequest, width: Int, height: Int): BitmapResult {
        val resource = bitmapRequest.resource
        return try {
            BitmapResult(decodeResource(resource, width, height))
        } catch (exception: Resources.NotFoundException) {
            // Only Resources.NotFoundException is turned into a null result here. Other exceptions
            // from the decoders reach the caller.
            crashReporter.handleError(ResourceNotFoundException(resource.toString()))
            BitmapResult(null)
        }
    }

    /**
     * The message is the failing resource's toString, so reports show which resource could not be
     * decoded.
     */
    data class UnableToDecodeBitmap(private val msg: String) : Exception(msg)

    companion object {
        private const val START_FONT_SIZE = 100F
        /**
         * The drop-shadow offset, as a fraction of the requested width.
         */
        private const val SHADOW_SIZE = 0.04F
    }
}
