package com.telvorix.evolution.engine.saving

/**
 * Saved position of the view port
 */
data class ViewportSaveLocation(val top: Int, val maxY: Int, val minY: Int)
