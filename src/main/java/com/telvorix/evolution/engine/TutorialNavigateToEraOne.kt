/*
 * Builds the tutorial step for stages 5 and 10 that guides the player through era navigation.
 * invoke picks the instruction text by stage and returns a MultiEventGenerator whose list holds
 * these steps in order: wait for an Era1NavEventTrigger, pause three seconds, wait for a second
 * such trigger, remove Kyle, show the instructions, run the navigation demonstration, remove the
 * text box, then swap the tutorial model for the next stage.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

class TutorialNavigateToEraOne private constructor() {


    companion object {

        private const val NEXT_STAGE_PAUSE = 50L
        private const val POST_TRIGGER_PAUSE = 3000L

        operator fun invoke(
            gameObject: GameObject,
            stage: Int,
            nextStage: Int
        ): EventGenerator {
            // Only stages 5 and 10 have text, and any other stage throws before anything is built.
            val text = Text(
                when (stage) {
                    5 -> TextResource.KyleNavigationInstructions
                    10 -> TextResource.KyleNavigationInstructions2
                    else -> throw UnsupportedOperationException("Unhandled stage $stage")
                }
            )
            val era1 = GameObjectModel.Home.Background.Era2
            val greetingModel = TextBoxGameObjectModel(text, era1)

            // After a 50 ms timed trigger, replaces the current stage's TutorialGameObjectModel
            // with one for nextStage, and this swap is what moves the tutorial on.
            val getToNextEra = TimedEventGenerator(
                listOf(
                    Event.RemoveModel(
                        model = TutorialGameObjectModel(stage)
                    ),
                    Event.Purchase.SpawnEvent(
                        TutorialGameObjectModel(nextStage)
                    )
                ),
                trigger = TimedTrigger(NEXT_STAGE_PAUSE)
            )

            // The second wait in the list creates its own Era1NavEventTrigger instead of reusing
            // this one.
            val getToEra2Trigger = Era1NavEventTrigger()

            return MultiEventGenerator(
                listOf(
                    PauseEventGenerator(getToEra2Trigger),
                    PauseEventGenerator(TimedTrigger(POST_TRIGGER_PAUSE)),
                    PauseEventGenerator(Era1NavEventTrigger()),
                    RemoveModelEventGenerator(KyleGameObjectModel()),
                    TextBoxEventGenerator(greetingModel),
                    Era1NavTutorialEventGenerator(tutorial = gameObject),
                    RemoveModelEventGenerator(greetingModel),
                    getToNextEra
                )
            )
        }
    }
}
