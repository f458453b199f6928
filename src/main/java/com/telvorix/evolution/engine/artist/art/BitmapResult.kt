/*
 * Wraps the outcome of a decode, whose bitmap may be null.
 */
package com.telvorix.evolution.engine.artist.art

import android.graphics.Bitmap

data class BitmapResult(val bitmap: Bitmap?)
