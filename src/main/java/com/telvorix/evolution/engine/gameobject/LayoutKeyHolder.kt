/*
 * Lets any object report the layout key that places it.
 */
package com.telvorix.evolution.engine.gameobject

interface LayoutKeyHolder {
    val layoutKey: LayoutKey
}
