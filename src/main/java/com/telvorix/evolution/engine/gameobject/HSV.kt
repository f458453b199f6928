/*
 * Holds a color as hue, saturation and value, along with named constants for common and merge
 * colors.
 */
package com.telvorix.evolution.engine.gameobject

data class HSV(
    val hue: Float,
    val saturation: Float,
    val value: Float
) {
    /**
     * Built once at construction from the three components, so floatArray returns this same array
     * instance on every call instead of allocating a new one.
     */
    private val cachedFloats = floatArrayOf(hue, saturation, value)
    fun floatArray() = cachedFloats

    companion object {
        val BLACK = HSV(0f, 0f, 0f)
        val WHITE = HSV(0f, 0f, 1f)
        val DARK_GRAY = HSV(0f, 0f, 0.2f)
        val TWO_X_COLOR = HSV(18f, 0.86f, 1.0f)
        val FOUR_X_COLOR = HSV(333f, 0.86f, 1f)
        /**
         * MERGE_DOUBLE and MERGE_QUADRUPLE reuse the TWO_X_COLOR and FOUR_X_COLOR instances rather
         * than building new equal values.
         */
        val MERGE_DOUBLE = TWO_X_COLOR
        val MERGE_TRIPLE = HSV(296f, 1f, 0.77f)
        val MERGE_QUADRUPLE = FOUR_X_COLOR
        val MERGE_QUINTUPLE = HSV(271f, 0.88f, 1f)
        val MERGE_SEXTUPLE = HSV(219f, 0.81f, 1f)
        val MERGE_SEPTUPLE = HSV(185f, 0.99f, 0.9f)
        val MERGE_OCTUPLE = HSV(137f, 0.75f, 1f)
        val MERGE_NONTUPLE = HSV(73f, 0.88f, 0.97f)
        val MERGE_EXTRA = HSV(51f, 0.88f, 0.97f)
        val ENERGY = HSV(195f, 0.51f, 1f)
        val PROMPT_COLOR = HSV(169f, 0.15f, 1.0f)
        val VORTEX_RING_INNER = HSV(199f, 0.62f, 0.83f)
        val VORTEX_RING_OUTER = HSV(323F, 1.0f, 0.86f)
    }
}
