/*
 * Wraps an inflated buy-button view and drives how it looks. It finds the price texts, currency
 * icon, outline and inside layers once, then the setters change their alpha, tint, visibility and
 * text. A touch listener set up in init shows the pressed overlay without consuming the event.
 * setGlow switches between two layouts: the glowing one shows the centered price and loops an
 * alpha pulse on the outline, and the plain one restores the side price and icon. The single
 * animationSet field is replaced on every setGlow call.
 */
package com.telvorix.evolution.android.activity.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.ImageViewCompat

import com.telvorix.evolution.R

class ButtonViewList(
    private val button: View
) : BitmapView, OutlineTintable, DescriptionText {

    companion object {
        /**
         * Outline alpha bounds of the glow pulse; each leg takes GLOW_PULSE_TIME ms, so one full
         * cycle lasts 1500 ms.
         */
        private const val GLOW_MAX_ALPHA = 0.8f
        private const val GLOW_MIN_ALPHA = 0.2f
        private const val GLOW_PULSE_TIME = 750L
        private const val DISABLED_ALPHA = 0.5f
        private const val ENABLED_ALPHA = 1.0f
        /**
         * The inside and outline layers fade further than DISABLED_ALPHA when disabled, so the
         * button shape dims more than its price and icon.
         */
        private const val INSIDE_BUTTON_DISABLED_ALPHA = 0.3f
        private const val OUTSIDE_BUTTON_DISABLED_ALPHA = 0.12f
        private const val INSIDE_BUTTON_PRESSED_OVERLAY_ALPHA = 0.2f
        /**
         * Resting outline alpha, shared by setEnabled(true) and the release branch of
         * setPressedColors.
         */
        private const val OUTLINE_ENABLED_ALPHA = 0.4f
    }

    private val priceText = button.findViewById<TextView>(R.id.priceText)
    private val buyButtonOutline = button.findViewById<ImageView>(R.id.buyButtonOutline)
    private val buyButtonInsideOverlay = button.findViewById<ImageView>(R.id.buyButtonInsideOverlay)
    private val buyButtonInside = button.findViewById<ImageView>(R.id.buyButtonInside)
    private val currencyIcon = button.findViewById<ImageView>(R.id.currencyIcon)
    private val centerPriceText = button.findViewById<TextView>(R.id.centerPriceText)
    /**
     * This is a var because setGlow drops the old set and builds a fresh one each call, so
     * listeners and animations from an earlier call do not carry over.
     */
    private var animationSet = AnimatorSet()

    init {
        button.setOnTouchListener { _, event ->
            event?.run {
                if (action == MotionEvent.ACTION_DOWN) {
                    setPressedColors(true)
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    setPressedColors(false)
                }
            }
            // Returning false leaves the event unconsumed, so the listener given to
            // setOnClickListener still fires.
            false
        }
    }

    /**
     * Switches to the centered price layout used while glowing; setGlow(false) undoes it.
     */
    fun setButtonImageInvisible() {
        priceText.visibility = View.INVISIBLE
        centerPriceText.visibility = View.VISIBLE
        currencyIcon.visibility = View.INVISIBLE
    }

    override fun setDescription(text: String) {
        TODO("Not yet implemented")
    }

    /**
     * Only alpha and isEnabled change; for example, false gives the icon and price 0.5, the inside
     * 0.3 and the outline 0.12.
     */
    fun setEnabled(enabled: Boolean) {
        if (enabled) {
            currencyIcon.alpha = ENABLED_ALPHA
            priceText.alpha = ENABLED_ALPHA
            buyButtonInside.alpha = ENABLED_ALPHA
            buyButtonOutline.alpha = OUTLINE_ENABLED_ALPHA
        } else {
            currencyIcon.alpha = DISABLED_ALPHA
            priceText.alpha = DISABLED_ALPHA
            buyButtonInside.alpha = INSIDE_BUTTON_DISABLED_ALPHA
            buyButtonOutline.alpha = OUTSIDE_BUTTON_DISABLED_ALPHA
        }
        button.isEnabled = enabled
    }

    fun setGlow(animate: Boolean) {
        buyButtonOutline.clearAnimation()
        // Listeners are removed before end() because end() fires onAnimationEnd, which would
        // otherwise restart the old loop.
        animationSet.removeAllListeners()
        animationSet.end()
        animationSet.cancel()
        animationSet = AnimatorSet()
        if (animate) {
            setButtonImageInvisible()
            // Forces a white outline tint; setTints must be called again to bring back a custom
            // outline color after the glow.
            ImageViewCompat.setImageTintList(buyButtonOutline, ColorStateList.valueOf(Color.WHITE))
            val fadeIn = ObjectAnimator.ofFloat(
                buyButtonOutline,
                "alpha",
                GLOW_MAX_ALPHA,
                GLOW_MIN_ALPHA)
            fadeIn.duration = GLOW_PULSE_TIME
            val fadeOut = ObjectAnimator.ofFloat(
                buyButtonOutline,
                "alpha",
                GLOW_MIN_ALPHA,
                GLOW_MAX_ALPHA)
            fadeOut.duration = GLOW_PULSE_TIME
            // fadeIn runs first and takes the outline from 0.8 down to 0.2, then fadeOut brings it
            // back to 0.8 over another 750 ms.
            animationSet.play(fadeOut).after(fadeIn)
            // Restart the pulse whenever it finishes so the glow loops
            animationSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animationSet.start()
                }
            })
            animationSet.start()
        } else {
            // Restores the side price and currency icon that setButtonImageInvisible hid.
            priceText.visibility = View.VISIBLE
            centerPriceText.visibility = View.INVISIBLE
            currencyIcon.visibility = View.VISIBLE
        }
    }

    override fun setImageBitmap(bitmap: Bitmap) {
        // Posting defers the change to the view's UI thread, so this may be called from another
        // thread.
        currencyIcon.post {
            currencyIcon.setImageBitmap(bitmap)
        }
    }

    /**
     * Both texts get the same value, so switching layouts in setGlow always shows the current
     * price.
     */
    override fun setName(text: String) {
        priceText.text = text
        centerPriceText.text = text
    }

    /**
     * Wraps the lambda in a View.OnClickListener; each call replaces the previous listener.
     */
    fun setOnClickListener(function: () -> Unit) {
        button.setOnClickListener {
            function()
        }
    }

    /**
     * Pressed raises the outline to full alpha and lays a 0.2 overlay over the inside; release
     * returns to 0.4 and a clear overlay. These writes overwrite any outline alpha left by
     * setEnabled or the glow pulse.
     */
    fun setPressedColors( isPressed: Boolean) {
        if (isPressed) {
            //pressed, show it pressed
            buyButtonOutline.alpha = ENABLED_ALPHA
            buyButtonInsideOverlay.alpha = INSIDE_BUTTON_PRESSED_OVERLAY_ALPHA
        } else {
            buyButtonOutline.alpha = OUTLINE_ENABLED_ALPHA
            buyButtonInsideOverlay.alpha = 0f
        }
    }

    /**
     * Colors are ARGB ints applied as single-state tint lists, so the tint stays the same in every
     * view state.
     */
    override fun setTints(outlineColor: Int, insideColor: Int) {
        ImageViewCompat.setImageTintList(buyButtonOutline, ColorStateList.valueOf(outlineColor))
        ImageViewCompat.setImageTintList(buyButtonInside, ColorStateList.valueOf(insideColor))
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * whole button.
     */
    fun setVisibility(visible: Int) {
        button.visibility = visible
    }
}
