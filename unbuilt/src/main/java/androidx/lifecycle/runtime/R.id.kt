/*
 * Holds fixed colour-space white points and a D50 XYZ triple, one shared zzcyb instance, and
 * RoundRect helpers. One helper builds a rect with the same radius on every corner, and the other
 * tests whether a rect has that uniform shape.
 */
package androidx.lifecycle.runtime

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.colorspace.WhitePoint
import com.google.android.gms.internal.ads.zzcyb

object R {
    object id {
        /**
         * Each white point is given as CIE xy chromaticity coordinates.
         */
        @JvmField val C = WhitePoint(0.31006f, 0.31616f)
        @JvmField val D50 = WhitePoint(0.34567f, 0.35850f)
        @JvmField val D60 = WhitePoint(0.32168f, 0.33767f)
        @JvmField val D65 = WhitePoint(0.31271f, 0.32902f)
        /**
         * Y is normalised to 1.0. Dividing by the sum 2.7894 gives x ≈ 0.3457 and y ≈ 0.3585,
         * which match D50 above.
         */
        @JvmField val D50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)
        @JvmField
        val defaultInstance = zzcyb(0)

        @JvmStatic
        fun RoundRect.isSimple(): Boolean {
            return topLeftCornerRadius.x == topLeftCornerRadius.y && topLeftCornerRadius.x == topRightCornerRadius.x &&
                topLeftCornerRadius.x == topRightCornerRadius.y &&
                topLeftCornerRadius.x == bottomRightCornerRadius.x && topLeftCornerRadius.x == bottomRightCornerRadius.y &&
                topLeftCornerRadius.x == bottomLeftCornerRadius.x && topLeftCornerRadius.x == bottomLeftCornerRadius.y
        }

        @JvmStatic
        fun RoundRect(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            cornerRadius: CornerRadius
        ): RoundRect {
            val rightmostX = CornerRadius(cornerRadius.x, cornerRadius.y)
            // The call is fully qualified so it reaches the Compose constructor instead of
            // recursing into this same-named function.
            return androidx.compose.ui.geometry.RoundRect(
                left = left,
                top = top,
                right = right,
                bottom = bottom,
                topLeftCornerRadius = rightmostX,
                topRightCornerRadius = rightmostX,
                bottomRightCornerRadius = rightmostX,
                bottomLeftCornerRadius = rightmostX,
            )
        }
    }
}
