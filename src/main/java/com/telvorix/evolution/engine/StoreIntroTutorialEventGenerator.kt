/*
 * Assembles the tutorial step that introduces the store as a MultiEventGenerator over a fixed list
 * of sub-generators. The list holds these steps in order: a pause on a trigger matched against the
 * StoreButton model, and a one-time grant of one Microbe token as energy. It then shows the
 * KyleStoreIntro text box, runs the store tap tutorial for the given object and removes that text
 * box. A timed step that advances the tutorial comes last.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

/**
 * Only the companion's invoke is used; the private constructor keeps the class from being
 * instantiated.
 */
class StoreIntroTutorialEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            gameObject: GameObject,
            nextStageId: Int
        ): EventGenerator {
            // This same model instance goes to both TextBoxEventGenerator and
            // RemoveModelEventGenerator, so the removal names the box this step showed.
            val kyleStoreIntroTextModel = TextBoxGameObjectModel(Text(TextResource.KyleStoreIntro))

            // Under TimedTrigger(50), spawns the tutorial model for nextStageId and removes the
            // stage-4 tutorial model. The 4 is fixed and not derived from nextStageId.
            val timedEventGenerator = TimedEventGenerator(
                events = listOf(
                    Event.Purchase.SpawnEvent(TutorialGameObjectModel(nextStageId)),
                    Event.RemoveModel(TutorialGameObjectModel(4))
                ),
                trigger = TimedTrigger(50)
            )

            return MultiEventGenerator(
                eventGenerators = listOf(
                    PauseEventGenerator(
                        trigger = ModelTrigger(
                            DynamicGameObjectModelMatcher(
                                GameObjectModel.Fixed.StoreButton()
                            )
                        ),
                    ),
                    OneShotEventGenerator(
                        eventGenerator = StaticEventGenerator(
                            listOf(
                                Event.AddCurrency(
                                    energy = Token(
                                        model = Creature.Microbe
                                    )
                                )
                            )
                        )
                    ),
                    TextBoxEventGenerator(kyleStoreIntroTextModel),
                    StoreTapTutorialEventGenerator(gameObject),
                    RemoveModelEventGenerator(kyleStoreIntroTextModel),
                    timedEventGenerator
                )
            )
        }
    }
}
