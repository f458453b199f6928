/*
 * Points a tutorial at the on-screen check mark and can schedule a later tutorial step.
 * generateEvents searches the current objects for the first CheckMark. If it finds one, it returns
 * one tap animation from the tutorial object to it with zero offsets; otherwise it returns
 * nothing. The companion invoke instead builds a separate generator that spawns tutorial model 8.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelId
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel
import com.telvorix.evolution.engine.time.GameTime

data class CloseTextBoxTutorialEventGenerator(private val tutorial: GameObject) : EventGenerator {
    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        val checkMark = gameState.gameObjects
            .find { it.model.id == GameObjectModelId.CheckMark }
        // No check mark yet means no hint this tick. The next call searches again.
        return if(checkMark != null){
            listOf(
                TutorialEventGenerator.createTapAnimation(
                    gameState, tutorial, checkMark, X_OFFSET, Y_OFFSET
                )
            )
        } else {
            listOf()
        }
    }

    companion object {
        private const val WAIT_DURATION = 5_000L
        private const val X_OFFSET = 0.0
        private const val Y_OFFSET = 0.0

        /**
         * The condition handed to TimeOutEventGenerator is that no object of the given text box
         * model exists. Inside it, a WAIT_DURATION TimedTrigger guards a one-shot spawn of
         * TutorialGameObjectModel(8), so at most one spawn results.
         */
        operator fun invoke(textBox: GameObjectModel): EventGenerator = TimeOutEventGenerator(
            NotTrigger(
                ModelTrigger(
                    StaticGameObjectModelMatcher(textBox)
                )
            ),
            TriggeredEventGenerator(
                TimedTrigger(WAIT_DURATION),
                OneShotEventGenerator(
                    StaticEventGenerator(
                        listOf(
                            Event.Purchase.SpawnEvent(
                                TutorialGameObjectModel(8)
                            )
                        )
                    )
                )
            )
        )
    }
}
