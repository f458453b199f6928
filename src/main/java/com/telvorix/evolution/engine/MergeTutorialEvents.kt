/*
 * Produces the merge tutorial once at least two mergeable level-one creatures share a model. It
 * picks one creature near the viewport's left side and a same-model one near its right side, plays
 * a pointer animation between them and freezes both. generateEvents gets the paired list from
 * MergeTutorialEventTrigger and only then calls mergeEvents; getState is not supported.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.TutorialAnimation
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class MergeTutorialEvents(
    private val tutorial: GameObject,
    private val home: GameObjectModel.Home.Background
) : EventGenerator {
    // Picks one creature near the left edge and a matching one near the right edge of the viewport
    private fun mergeEvents(
        levelOnePairedCreatureFilter: List<GameObject>,
        gameState: GameState
    ): List<Event> {
        // Sorts by distance to a point at the viewport's left plus the creature's width, at mid
        // height, then by level. Because sortedBy is stable, the lowest level wins and distance
        // only breaks ties.
        val leftCreature = levelOnePairedCreatureFilter.sortedBy {
            BaseDimension.distance(
                it.dim,
                (gameState.viewport.dim.left + it.dim.width).toFloat(),
                gameState.viewport.dim.centerY()
            )
        }.sortedBy { (it.model as? Creature)?.level }.first()
        // Only creatures with the left one's model are candidates, so the pair always share a
        // model.
        val otherCreatures = levelOnePairedCreatureFilter.filter { it != leftCreature && it.model == leftCreature.model }
        // Uses the same idea towards an x of viewport width minus the creature's width, but the
        // final sort takes the highest level; first() throws if no candidate is left.
        val rightCreature = otherCreatures.sortedBy {
            BaseDimension.distance(
                it.dim,
                (gameState.viewport.dim.width - it.dim.width).toFloat(),
                gameState.viewport.dim.centerY()
            )
        }.sortedByDescending { (it.model as? Creature)?.level }.first()
        val creatures = listOf(leftCreature, rightCreature)
        // The pointer moves from the first creature's dimensions to the second's and is sized by
        // the tutorial object's own dimensions.
        return listOf(
            Event.Animate(
                gameObject = this.tutorial,
                animationType = AnimationType.AnimationDataHolder(
                    animationData =
                    TutorialAnimation.createMergeAnimation(
                        creature1Location = creatures[0].dim,
                        creature2Location = creatures[1].dim,
                        pointerSize = tutorial.dim
                    ),
                    animationSubject = AnimationSubject.MoveObject
                )
            ),
            Event.FreezeCreature(creatures[0], freezeTime = MergeTutorialEventTrigger.TRIGGER_TIME - 200),
            Event.FreezeCreature(creatures[1], freezeTime = MergeTutorialEventTrigger.TRIGGER_TIME - 200)
        )
    }

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val levelOnePairedCreatureFilter = MergeTutorialEventTrigger.levelOnePairedCreatureFilter(gameState.gameObjects, home)
        // This check keeps mergeEvents' first() calls off an empty list; otherwise no events are
        // produced.
        if (levelOnePairedCreatureFilter.size > 1) {
            return mergeEvents(levelOnePairedCreatureFilter, gameState)
        }
        return emptyList()
    }

    override fun getState(gameTime: GameTime, gameState: GameState): EventGenerator.State {
        throw StaticEventGenerator.StatelessEventGeneratorException
    }
}
