package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.AddRemoveTriggerAdapter
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.LogicalAndTrigger
import com.telvorix.evolution.engine.MinMergeTrigger
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime
import com.telvorix.evolution.engine.view.LayoutGenerator

/**
 * Fires while the viewport top or its destination top lies in the range spanned by the
 * `lowBackground` and `highBackground`. It does not look at what is currently on screen,
 * rather it materializes the positions of the two backgrounds and then determines if the
 * viewport is within this range. The result is only recalculated when the viewport top or
 * destination changes.
 */
data class HomeTrigger(
    private val lowBackground: GameObjectModel.Home,
    private val highBackground: GameObjectModel.Home,
) : Trigger<TriggerResult> {
    private val layoutGenerator = LayoutGenerator()

    /**
     * -1 makes the first shouldTrigger call compute a result, unless the viewport starts with both
     * values at -1.
     */
    private var lastViewportLocation = -1
    private var lastViewportDestination = -1
    private var previousTriggerResult: TriggerResult = TriggerResult.DoNothing

    private fun getTriggerResult(gameState: GameState): TriggerResult {
        val lowLimitDim =
            layoutGenerator.createModelDimension(
                gameState.screenDimension,
                lowBackground.layoutKey,
            )
        // This is the negated bottom edge of the low background. For example, top 800 and height
        // 400 give -1200.
        val lowLimit = -(lowLimitDim.top + lowLimitDim.height)

        val highLimitDim =
            layoutGenerator.createModelDimension(
                gameState.screenDimension,
                highBackground.layoutKey,
            )

        val heightLimit = gameState.screenDimension.height

        // This is the negated top of the high background, shifted by one screen height. For
        // example, top 300 with screen height 1000 gives 700.
        val highLimit = -(highLimitDim.top - heightLimit)

        val viewport = gameState.viewport
        // Either the current or the destination top qualifies, so it fires while scrolling toward
        // the range. If lowLimit exceeds highLimit the range is empty.
        return if (viewport.destinationTop in (lowLimit..highLimit) || viewport.top in (lowLimit..highLimit)) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }

    override fun shouldTrigger(
        gameTime: GameTime,
        gameState: GameState,
    ): TriggerResult {
        val viewport = gameState.viewport
        val viewportY = viewport.top
        val viewportYDestination = viewport.destinationTop

        // Only viewport movement clears the cached result. A screen size change alone does not
        // recompute it.
        if (lastViewportLocation != viewportY ||
            viewportYDestination != lastViewportDestination
        ) {
            lastViewportLocation = viewportY
            lastViewportDestination = viewportYDestination
            previousTriggerResult = getTriggerResult(gameState)
        }

        return previousTriggerResult
    }

    companion object {
        /**
         * The range check is combined with MinMergeTrigger, and the adapter converts the result
         * into an AddRemoveTriggerResult. viewPortObject and increaseBackgroundSize are the low and
         * high backgrounds; viewPortEvolution is the minimum merge level.
         */
        operator fun invoke(
            viewPortObject: GameObjectModel.Home,
            increaseBackgroundSize: GameObjectModel.Home,
            viewPortEvolution: Int,
        ): Trigger<AddRemoveTriggerResult> =
            AddRemoveTriggerAdapter(
                LogicalAndTrigger(
                    MinMergeTrigger(viewPortEvolution),
                    HomeTrigger(viewPortObject, increaseBackgroundSize),
                ),
            )
    }
}
