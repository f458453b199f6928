/*
 * Pairs a current and max value with a display Text built from both; invoke() gives 1 of 100.
 */
package com.telvorix.evolution.engine

/**
 * The text default is computed only at construction, so copy(current = …) keeps the old text.
 */
data class UpgradeProgress(
    val current: Int,
    val max: Int,
    val text: Text = Text(
        TextResource.ProgressText,
        listOf(
            "$current", "$max"
        )
    )
) {
    companion object {
        operator fun invoke(): UpgradeProgress =
            UpgradeProgress(current = DEFAULT_CURRENT, max = DEFAULT_MAX)

        private const val DEFAULT_CURRENT = 1
        private const val DEFAULT_MAX = 100
    }
}
