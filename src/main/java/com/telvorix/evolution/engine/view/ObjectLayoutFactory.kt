/*
 * Returns the ObjectLayout registered for a key in a fixed map. A key with no entry throws
 * UnsupportedOperationException naming that key instead of returning null.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.ObjectLayout

internal class ObjectLayoutFactory(private val layoutMap: Map<LayoutKey, ObjectLayout>) {
    fun getObjectLayout(layoutKey: LayoutKey): ObjectLayout =
        layoutMap[layoutKey] ?: throw UnsupportedOperationException("No layout found for $layoutKey")
}
