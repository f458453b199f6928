/*
 * Builds the tutorial step that introduces the energy bar by combining five generators in one
 * MultiEventGenerator. Only the pause generator is given the production trigger; the Kyle removal,
 * Kyle respawn, text box and timed tutorial swap are built without it. The timed part removes
 * tutorial model 9 and spawns the tutorial numbered nextTutorial.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

class EnergyBarIntroTutorialEventGenerator private constructor() {
    companion object {
        operator fun invoke(nextTutorial: Int): EventGenerator {
            // trigger when energy production reaches the energy bar target
            val pauseGameTrigger = EnergyBarCreationTrigger.invoke()

            // pause game when the trigger fires
            val pauseEventGenerator = PauseEventGenerator(pauseGameTrigger)

            // remove kyle
            val removeKyle = RemoveModelEventGenerator.invoke(KyleGameObjectModel())

            //spawn the tutorial text box
            val tutorialTextBox = TextBoxGameObjectModel(
                Text(TextResource.KyleEnergyBarIntro), GameObjectModel.Home.Background.Era2
            )
            // show text box for kyle
            val textBoxEventGenerator = TextBoxEventGenerator(tutorialTextBox)
            // spawn kyle
            val spawnKyle = NarrationEventGenerator.spawnKyle()
            //add timed events
            val timedEvents = run {
                // The number 9 is fixed here while the next number comes from the caller, so this
                // step retires tutorial 9 whatever nextTutorial is.
                val actions = listOf(Event.RemoveModel(TutorialGameObjectModel(9)),
                    Event.Purchase.SpawnEvent(TutorialGameObjectModel(nextTutorial)))
                // Both actions are handed to one TimedEventGenerator with a single TimedTrigger of
                // 50.
                val timedTrigger = TimedTrigger(50L)
                TimedEventGenerator(actions, timedTrigger)
            }
            return MultiEventGenerator(
                listOf(
                    pauseEventGenerator, removeKyle, spawnKyle, textBoxEventGenerator, timedEvents
                )
            )
        }
    }
}
