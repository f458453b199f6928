/*
 * Places Kyle at a fixed home spot just past the right edge of the screen, vertically centered.
 * The companion's invoke hands out one shared instance.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.MutableGameObject

internal class KyleHomePositioner private constructor() : ObjectPositioner {

    override fun setPosition(gameState: GameState, gameObject: MutableGameObject) {
        gameObject.run {
            dim.centerOn(gameState.screenDimension)
            // Centering first fixes the vertical position; left is then moved to one Kyle-width
            // past the right edge, e.g. screen left 0, width 1080 and Kyle width 100 give left
            // 1180.
            dim.set(
                left = gameState.screenDimension.left + gameState.screenDimension.width + dim.width,
            )
        }
    }

    companion object {
        operator fun invoke(): KyleHomePositioner {
            return singleton
        }

        private val singleton = KyleHomePositioner()
    }
}
