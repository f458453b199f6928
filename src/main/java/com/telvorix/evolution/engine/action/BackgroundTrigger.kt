/*
 * Decides from the viewport position whether the background pair should be added or removed, and
 * reports each decision only when it changes. Both thresholds come from the layout dimensions of
 * the two backgrounds on the current screen.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime
import com.telvorix.evolution.engine.view.LayoutGenerator

data class BackgroundTrigger(
    private val lowBackground: GameObjectModel.Home.Background,
    private val highBackground: GameObjectModel.Home.Background
) : Trigger<BackgroundTriggerResult> {
    /**
     * Holds the last non-Nothing result, which is not part of the data class equality.
     */
    private var previousTriggerResult: BackgroundTriggerResult = BackgroundTriggerResult.Nothing
    override fun shouldTrigger(
        gameTime: GameTime,
        gameState: GameState
    ): BackgroundTriggerResult {
        val result = getTriggerResult(gameState)
        // A Nothing result never replaces the stored one, so the sequence Add, Nothing, Add
        // reports Add only once.
        return if (result != previousTriggerResult && result != BackgroundTriggerResult.Nothing) {
            previousTriggerResult = result
            result
        } else {
            BackgroundTriggerResult.Nothing
        }
    }

    private fun getTriggerResult(gameState: GameState): BackgroundTriggerResult {
        val lowBackgroundDimension = LayoutGenerator()
            .createModelDimension(gameState.screenDimension, lowBackground.layoutKey)
        val bottom = lowBackgroundDimension.top + lowBackgroundDimension.height
        val highBackgroundDimension = LayoutGenerator()
            .createModelDimension(gameState.screenDimension, highBackground.layoutKey)
        // Example: a screen height of 1000 and a high background top of -3000 give a threshold of
        // 4000.
        val top = -highBackgroundDimension.top + gameState.screenDimension.height
        return when {
            // Remove is tested first, so it wins when both conditions hold.
            gameState.viewport.top >= top -> BackgroundTriggerResult.Remove
            gameState.viewport.top * -1 <= bottom -> BackgroundTriggerResult.Add
            else -> BackgroundTriggerResult.Nothing
        }
    }
}
