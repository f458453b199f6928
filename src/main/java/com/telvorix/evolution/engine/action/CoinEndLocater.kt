/*
 * Hands out zero-size end points that sweep back and forth across the object's width in eight
 * sections. Each instance keeps its own position and direction, and these vars are not part of the
 * data class's equality.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject

data class CoinEndLocater(private val gameObject: GameObject) {
    private var pos = 0
    private var direction = 1

    companion object {
        private const val OBJECT_SECTIONS = 8
    }

    fun getEndLocation(): Dimension {

        val objectEndLocation = gameObject.dim.mutableCopy()

        // Positions run 1 to 8, then 7 down to 0, then 1 to 8 again. The flip comes after the
        // step, so both ends are still used once.
        pos += direction
        if (pos >= OBJECT_SECTIONS || pos < 1) {
            direction *= -1
        }

        val section = gameObject.dim.width / OBJECT_SECTIONS
        objectEndLocation.set(
            left = gameObject.dim.left + (section * pos),
            width = 0,
            height = 0,
        )

        return objectEndLocation
    }
}
