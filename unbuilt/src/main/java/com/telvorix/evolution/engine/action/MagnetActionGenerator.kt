/*
 * Drives an automatic merge cycle for one game object. The first call emits only a fill-and-fade
 * animation. After that, a timed trigger arms a search for the lowest-level matching creature
 * pair, and a found pair yields a StartMerge event plus a new animation and a timer reset. The
 * triggered and oneShot flags carry this state between calls.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.time.GameTime

data class MagnetActionGenerator(
    private val gameObject: GameObject,
    private val timedTrigger: TimedTrigger
) : ActionGenerator {
    /**
     * Stays true after the timer fires until a merge is found, so later calls skip the timer check
     * and retry bestMerge on every call.
     */
    private var triggered = false
    private var oneShot = true

    override fun sendMessage(message: ActionGenerator.Message) {
        super.sendMessage(message)
    }

    override fun generateActions(time: GameTime, gameState: GameState): List<GameAction> {
        // Bails out only when not already triggered, the timer has not fired, and the first call
        // is done. shouldTrigger is not evaluated while triggered is true.
        if (!triggered && !timedTrigger.shouldTrigger(time.timeElapsed) && !oneShot) return emptyList()
        triggered = true
        // Computed even on the first call, where the result is not returned.
        val mergeActions: List<GameAction> = bestMerge(gameState)

        return if (oneShot) {
            oneShot = false
            triggered = false
            listOf(createAnimationAction(gameObject, timedTrigger))
        } else {
            // An empty search leaves triggered true and the timer untouched, so nothing is emitted
            // until a later call finds a pair.
            if (mergeActions.isNotEmpty()) {
                timedTrigger.reset()
                triggered = false
                mergeActions.plus(createAnimationAction(gameObject, timedTrigger))
            } else mergeActions
        }
    }

    companion object {
        const val DEFAULT_TIME_PER_MERGE = 500
        private const val LEVEL_FOUR = 4
        private const val LEVEL_ONE = 1

        fun bestMerge(gameState: GameState): List<GameAction> {
            // Candidates are non-Orb creatures below WalkingFish's level, tried lowest level
            // first. Partners are any other game object with an equal model, and only the first
            // StartMerge found is returned. For example, two level-1 and two level-2 creatures
            // yield a merge of the level-1 pair.
            gameState.gameObjects.filter { go ->
                if (go.model is GameObjectModel.Creature) {
                    go.model !is GameObjectModel.Creature.Orb && go.model.level < GameObjectModel.Creature.WalkingFish.level
                } else {
                    false
                }
            }.sortedBy { (it.model as GameObjectModel.Creature).level }.forEach { go ->
                val pair = gameState.gameObjects.filter { it.model == go.model && it != go }
                val mergePair = pair.firstOrNull()
                if (mergePair != null) {
                    return listOf(
                        GameAction.EventAction(
                            Event.StartMerge(
                                go,
                                mergePair
                            )
                        )
                    )
                }
            }
            return emptyList()
        }

        fun createAnimationAction(gameObject: GameObject, timedTrigger: TimedTrigger) =
            GameAction.Animation(
                gameObject = gameObject, animation = AnimationType.Merge(
                    listOf(
                        AnimationType.Fill(
                            timeToFillInMilli = timedTrigger.totalTime,
                            timeElapsed = timedTrigger.timeElapsed
                        ),
                        AnimationType.AnimationDataHolder(
                            animationData = FixedFadeAnimation.createAnimation(
                                start = 1,
                                end = 4
                            )
                        )
                    )
                )
            )
    }
}
