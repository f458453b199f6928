/*
 * Turns engine Text values into Android strings. It maps each TextResource to a resource id,
 * translates nested Text arguments recursively, and picks a plain, formatted or plural lookup.
 */
package com.telvorix.evolution.android

import android.content.Context

import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.TextResource

data class AndroidTextTranslator(
    private val context: Context,
    private val resourceMap: HashMap<TextResource, Int> = AndroidTextResources(),
) {
    private fun getString(resId: Int, text: Text): String {
        // A plural resource always goes through getQuantityString, even when it has no arguments.
        return if (text.formatArgs.isEmpty() && !text.resource.plural) {
            context.getString(resId)
        } else {
            // Nested Text arguments are translated through getText first, and other arguments pass
            // through as they are.
            val formatArgs = text.formatArgs.map { if (it is Text) getText(it) else it }
            if (text.resource.plural) {
                context.resources.getQuantityString(
                    resId,
                    text.quantity,
                    *formatArgs.toTypedArray(),
                )
            } else {
                context.getString(resId, *formatArgs.toTypedArray())
            }
        }
    }

    fun getText(text: Text): String {
        // A Null resource skips the map and returns rawText.
        if (text.resource == TextResource.Null) return text.rawText
        val resourceId = resourceMap[text.resource]
            ?: throw UnsupportedOperationException("Resource not found for ${text.resource}")

        return getString(resourceId, text)
    }
}
