/*
 * Drives the pop-stars lifecycle for one game object. It pairs an AnimationOneShotEventGenerator
 * running PopStarsAnimation with a PauseEventGenerator timed to PopStarsAnimation.TOTAL_TIME. The
 * final one-shot then emits the events that BetterCreatureAnimationEventGenerator.removeEventsFor
 * gives for this object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class PopStarsEventGenerator private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject, popStars: GameObjectModel.PopStars, screenDimension: Dimension): EventGenerator {
            return MultiEventGenerator(
                listOf(
                    AnimationOneShotEventGenerator(
                        gameObject,
                        PopStarsAnimation(popStars, screenDimension),
                    ),
                    PauseEventGenerator(TimedTrigger(PopStarsAnimation.TOTAL_TIME)),
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                *BetterCreatureAnimationEventGenerator.removeEventsFor(gameObject)
                                    .toTypedArray()
                            )
                        )
                    )
                )
            )
        }
    }
}
