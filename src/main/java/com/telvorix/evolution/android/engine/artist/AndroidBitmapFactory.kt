/*
 * Wraps Android bitmap decoding. One method decodes a compiled resource id with the caller's
 * options. The other looks a resource up at runtime by name, type and package, then renders its
 * drawable to a bitmap.
 */
package com.telvorix.evolution.android.engine.artist

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.telvorix.evolution.engine.artist.art.DynamicResourceData

data class AndroidBitmapFactory(private val context: Context) {

    fun decodeResource(
        resources: Resources?,
        resourceId: Int,
        options: BitmapFactory.Options
    ): Bitmap? = BitmapFactory.decodeResource(resources, resourceId, options)

    fun options(): BitmapFactory.Options = BitmapFactory.Options()

    fun decodeResource(resourceData: DynamicResourceData): Bitmap {
        val resourceId =
            context.resources.getIdentifier(resourceData.name, resourceData.type, resourceData.packageName.packageString)
        // An unknown name gives id 0 from getIdentifier, and this step then fails with an
        // exception instead of producing a bitmap.
        val drawable = ContextCompat.getDrawable(context, resourceId)!!
        return drawable.toBitmap()
    }
}
