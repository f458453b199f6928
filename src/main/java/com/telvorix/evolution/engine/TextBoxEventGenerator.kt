/*
 * Builds a timed event generator that spawns a text box at the model's home and then a tutorial
 * object, both released through a TimedTrigger set to TEXT_TRIGGER_TIME.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

internal class TextBoxEventGenerator private constructor() {
    companion object {
        private const val TEXT_TRIGGER_TIME = 200L

        /**
         * Called as TextBoxEventGenerator(model); the private constructor means callers always get
         * the wrapped TimedEventGenerator, never an instance of this class.
         */
        operator fun invoke(model: GameObjectModel): EventGenerator = TimedEventGenerator(
            listOf(
                Event.Purchase.SpawnEvent(
                    model,
                    objectPositioner = TextBoxPositioner(
                        GameObjectHomeLocator(),
                        model.home
                    )
                ),
                Event.Purchase.SpawnEvent(TutorialGameObjectModel(8))
            ),
            TimedTrigger(TEXT_TRIGGER_TIME)
        )
    }
}
