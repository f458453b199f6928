/*
 * Turns touches on the background into scroll events. The first Move of a gesture yields an
 * unlock-scroll event at the touch point, and later Moves yield nothing. An Up yields an
 * auto-lock-scroll event, and any other motion yields nothing.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime

/**
 * A class that generates a [GameAction] based on a [TouchInput].
 */
data class BackgroundActionGenerator(
    private val backgroundModel: GameObjectModel.Home.Background,
    private val unlockScrollEventGenerator: UnlockScrollEventGenerator = UnlockScrollEventGenerator(),
    private val autoLockScrollEventGenerator: AutoLockScrollEventGenerator = AutoLockScrollEventGenerator()
) : TouchActionGenerator {
    /**
     * This flag is state kept across calls, so each instance follows one stream of touches. Being
     * declared in the body, it is not part of the data class's equality.
     */
    private var moving = false
    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState
    ): List<GameAction> {
        return if (touchInput.motion == Motion.Move) {
            // Returning nothing here keeps a drag from re-sending unlock events on every Move.
            if (moving) {
                emptyList()
            } else {
                moving = true
                val event = unlockScrollEventGenerator.createUnlockScrollEvent(
                    gameState = gameState,
                    model = backgroundModel,
                    touchPoint = touchInput.touchPoint
                )
                listOf(GameAction.EventAction(event))
            }
        } else {
            // Any non-Move motion clears the flag. So the sequence Move, Move, Up, Move gives
            // unlock, nothing, auto-lock, unlock.
            moving = false
            if (touchInput.motion == Motion.Up) {
                val event = autoLockScrollEventGenerator.createAutoLockScrollEvent(
                    gameState = gameState,
                    model = backgroundModel
                )
                listOf(GameAction.EventAction(event))
            } else emptyList()
        }
    }
}
