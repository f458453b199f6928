/*
 * Runs through generateActions and keeps its countdown in the model, where pops and the interval
 * live, so popsRemaining reads the same count that popping lowers. The first call only starts the
 * fill animation. Each later trigger pops one orb and restarts the interval, and an empty count
 * yields the removal action.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

/**
 * Pops a random orb each time the AutoPopper's interval triggers,
 * and removes the AutoPopper once it has no pops left
 */
data class AutoPopperActionGenerator(
    private val autoPopper: GameObject,
    private val model: GameObjectModel.Fixed.Text.AutoPopper
) : ActionGenerator {
    /**
     * Stays true until the first call, which returns the fill animation even if the interval has
     * already triggered.
     */
    private var beginFillAnimation = true
    override fun generateActions(time: GameTime, gameState: GameState): List<GameAction> {
        val shouldTrigger = model.interval.shouldTrigger(time.timeElapsed)
        return when {
            beginFillAnimation -> {
                beginFillAnimation = false
                listOf(createFillAnimation())
            }
            shouldTrigger && model.pops > 0 -> {
                val objects = gameState.gameObjects.filter {
                    it.model is GameObjectModel.Creature.Orb
                }
                // With no orbs present, the pop is skipped without spending a pop or resetting the
                // interval, so a later call can try again.
                if (objects.isNotEmpty()) {
                    model.pops -= 1
                    model.interval.reset()
                    createPopActions(objects)
                } else {
                    emptyList()
                }
            }
            // This branch returns the removal action on each call while pops stay below 1.
            model.pops < 1 -> {
                createRemoveAction()
            }
            else -> emptyList()
        }
    }

    private fun createRemoveAction() = listOf(GameAction.RemoveObject(autoPopper))

    private fun createPopActions(objects: List<GameObject>): List<GameAction> {
        // The caller passes a non-empty list, so the one shuffled element is a random orb.
        val toPop = objects.shuffled().take(1)[0]
        val model = toPop.model
        return if (model is GameObjectModel.Creature.Orb) {
            val modelInOrb = model.modelInOrb
            // The fill animation is restarted alongside the pop so it follows the freshly reset
            // interval.
            listOf(
                createFillAnimation(),
                GameAction.Pop(toPop, modelInOrb)
            )
        } else {
            emptyList()
        }
    }

    private fun createFillAnimation(): GameAction.Animation {
        return MagnetActionGenerator.createAnimationAction(autoPopper, model.interval)
    }

    fun popsRemaining(): String = model.pops.toString()
}
