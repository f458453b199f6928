package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HomeLocator
import com.telvorix.evolution.engine.gameobject.MutableDimension
import kotlin.math.roundToInt

/**
 * Moves the home down so as to only shows the bottom 20%
 *
 */
data class BottomHomeLocator(private val gameObjectHomeLocator: HomeLocator = GameObjectHomeLocator()) : HomeLocator {
    override fun getHomeLocation(
        gameState: GameState,
        home: GameObjectModel,
    ): Dimension {

        // Starts from the base locator's home, then adjusts it in two steps. The order matters
        // because the second step reads the height left by the first.
        val originalPosition: MutableDimension = gameObjectHomeLocator.getHomeLocation(gameState, home).mutableCopy()

        // First we have to remove 80% of the dialog from view
        val offsetDown = (originalPosition.height * PERCENT_OF_AREA_TO_REMOVE)

        // Example: top 0, height 100 gives offsetDown 80, so top becomes 80 and the height
        // becomes 20.
        originalPosition.set(
            top = (originalPosition.top + offsetDown).roundToInt(),
            height = (originalPosition.height - offsetDown).roundToInt(),
        )

        // Second, we need to move the 20% within our view that is left back up
        val offsetUp = ((-originalPosition.height) * PERCENT_TO_MOVE_UP)

        // Height is read after the first set, so this moves up by a quarter of what remains. With
        // a remaining height of 20, the top moves up by 5.
        originalPosition.set(
            top = (originalPosition.top + offsetUp).roundToInt(),
        )

        return originalPosition
    }

    companion object {
        private const val PERCENT_OF_AREA_TO_REMOVE = 0.8
        private const val PERCENT_TO_MOVE_UP = .25
    }
}
