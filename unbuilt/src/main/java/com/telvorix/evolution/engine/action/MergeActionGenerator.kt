/*
 * Drives a two-phase merge from accumulated game time. After 100 it emits animations moving both
 * objects to a shared end dimension over MOVE_TIME. After 350 it emits the Merge action and a
 * merge sound. Each phase fires at most once, and every other call returns an empty list.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.MutableDimension
import com.telvorix.evolution.engine.time.GameTime

data class MergeActionGenerator(
    private val startMergeEvent: Event.StartMerge
) : ActionGenerator {

    companion object {
        private const val TIME_TILL_ANIMATION = 100L
        private const val MOVE_TIME = 250L
    }

    /**
     * Set when the animations are emitted. Together with mergeTriggered, it keeps each phase from
     * firing twice.
     */
    var triggered = false
    var mergeTriggered = false
    /**
     * Running sum of every gameTime.timeElapsed seen, never reset.
     */
    var timeElapsed = 0L

    override fun generateActions(gameTime: GameTime, gameState: GameState): List<GameAction> {
        timeElapsed += gameTime.timeElapsed
        return when {
            // A single step that jumps past 350 still matches this branch first, because when
            // picks the first match. The merge then follows on the next call.
            timeElapsed >= TIME_TILL_ANIMATION && !triggered -> {
                triggered = true
                // The end dimension sits at the midpoint of both objects' positions. Its width and
                // height are reset to the selected object's originalDim.
                val newEndDim = createEndDimension(
                    startMergeEvent.selectedObject.dim,
                    startMergeEvent.mergeObject.dim
                ).mutableCopy().apply {
                    set(
                        width = startMergeEvent.selectedObject.originalDim.width,
                        height = startMergeEvent.selectedObject.originalDim.height
                    )
                }
                listOf(
                    createAnimation(startMergeEvent.selectedObject, newEndDim),
                    createAnimation(startMergeEvent.mergeObject, newEndDim)
                )
            }
            // Fires at 100 + 250 = 350, when the move started at 100 has had its full MOVE_TIME.
            timeElapsed >= TIME_TILL_ANIMATION + MOVE_TIME && !mergeTriggered -> {
                mergeTriggered = true
                listOf(
                    GameAction.Merge(
                        startMergeEvent.selectedObject,
                        startMergeEvent.mergeObject
                    ),
                    GameAction.EventAction(
                        Event.PlaySound(
                            SoundTemplate.creatureMerge(startMergeEvent.mergeObject.dim)
                        )
                    )
                )
            }
            else -> emptyList()
        }
    }

    /**
     * Takes the midpoint of the two positions: lefts of 100 and 300 give 200, and top works the
     * same way. All other fields come from a copy of dim2.
     */
    private fun createEndDimension(dim1: Dimension, dim2: Dimension): Dimension {
        val left = (dim1.left + dim2.left) / 2
        val top = (dim1.top + dim2.top) / 2
        return dim2.mutableCopy().apply { set(left, top) }
    }

    private fun createAnimation(
        gameObject: GameObject,
        endDim: Dimension
    ): GameAction.Animation {
        // Moves linearly from the object's dimension at this moment to endDim, timed over
        // MOVE_TIME.
        return GameAction.Animation(
            gameObject, AnimationType.AnimationDataHolder(
                AnimationData.Base(
                    updater = AnimationUpdater.Time(MOVE_TIME),
                    transformer = AnimationTransformer.Linear(
                        oldDim = gameObject.dim,
                        newDim = endDim
                    )
                )
            )
        )
    }
}
