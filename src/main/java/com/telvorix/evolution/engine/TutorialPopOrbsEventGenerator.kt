/*
 * Builds the opening tutorial. It shows the greeting text box, pauses 100 ms, and repeatedly runs
 * the orb-tapping demonstration until the Bacteria model-count trigger with count 6 fires. It then
 * removes the greeting and advances from stage 1 to nextStage. The same greetingModel instance is
 * passed to both the show step and the remove step, so the removal targets the box that was shown.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.DoUntilEventGenerator
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * Generate a tutorial event generator
 */
class TutorialPopOrbsEventGenerator private constructor() {

    companion object {

        private const val POST_TEXT_BOX_PAUSE = 100L

        /**
         * The starting stage is fixed at 1, so only nextStage is taken.
         */
        operator fun invoke(
            gameObject: GameObject,
            nextStage: Int
        ): EventGenerator {
            val greetingModel = TextBoxGameObjectModel(Text(TextResource.KyleGreeting))

            return MultiEventGenerator(
                listOf(
                    TextBoxEventGenerator(greetingModel),
                    PauseEventGenerator(TimedTrigger(POST_TEXT_BOX_PAUSE)),
                    DoUntilEventGenerator(
                        ModelCountTrigger(
                            gameObjectModelMatcher = StaticGameObjectModelMatcher(Creature.Bacteria),
                            count = 6
                        ),
                        OrbTutorialEventGenerator(gameObject)
                    ),
                    RemoveModelEventGenerator(greetingModel),
                    NextTutorialEventGenerator(1, nextStage)
                )
            )
        }
    }
}
