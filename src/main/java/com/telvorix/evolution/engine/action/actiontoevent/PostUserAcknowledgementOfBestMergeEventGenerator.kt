/*
 * Decides whether to move to a new room once the user has acknowledged a best merge. Only a
 * creature qualifies, and only if its level exactly equals the lowest level needed to navigate
 * from its home background. A qualifying creature gets four events in order: navigate to its home,
 * spawn the new era text, spawn a touch shield timed to the same delay, and spawn an orchestrator
 * that narrates for that home. Anything else adds no events.
 */
package com.telvorix.evolution.engine.action.actiontoevent

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator
import com.telvorix.evolution.engine.gameobject.NewEraText
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.rules.BackgroundUnlockMap

class PostUserAcknowledgementOfBestMergeEventGenerator private constructor() : ActionToEvent {
    override fun createEvents(
        events: MutableList<Event>,
        gameState: GameState,
        action: GameAction
    ) {
        if(action !is GameAction.PostUserAcknowledgementOfBestMerge) return
        val bestMerge = action.bestMerge.mergeModel
        if(bestMerge is Creature){
            val level = bestMerge.level
            // The creature's home must be a Background, because the cast throws otherwise. The
            // test is equality, not at-least: if the threshold is 5, a level 5 creature navigates
            // and a level 6 one does not.
            if(level == BackgroundUnlockMap().lowestCreatureToNav(bestMerge.home as GameObjectModel.Home.Background)){
                val navigationDelay = NAVIGATION_SPEED
                //Navigate to the new room.
                events.add(Event.Navigate(bestMerge.home, navigationDelay))

                //Create the nav message.
                events.add(
                    Event.Purchase.SpawnEvent(
                        NewEraText
                    )
                )

                //Spawn in a touch shield
                events.add(
                    Event.Purchase.SpawnEvent(
                        GameObjectModel.TouchShield,
                        objectInitializer = TouchShieldObjectInitializer(
                            TimedTrigger(
                                navigationDelay
                            )
                        )
                    )
                )
                //Spawn in audio
                events.add(
                    Event.Purchase.SpawnEvent(
                        GenericOrchestrator,
                        objectInitializer = NarrationObjectInitializer(bestMerge.home)
                    )
                )
            }
        }
    }

    companion object{

        /**
         * This value is both the navigate delay and the shield's timed trigger, so changing it
         * moves both together.
         */
        const val NAVIGATION_SPEED = 7000L

        operator fun invoke(): PostUserAcknowledgementOfBestMergeEventGenerator = singleton

        private val singleton = PostUserAcknowledgementOfBestMergeEventGenerator()
    }
}
