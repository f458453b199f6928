/*
 * A factory that builds the creature-tap tutorial as a single MultiEventGenerator over an ordered
 * list of generators. The list holds pause generators keyed to the fish and bacteria models, then
 * the instruction text box, a short timed pause, and the coin-tap step. It ends by removing the
 * instructions and Kyle models and handing off to nextStage.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * A tutorial MAKES you tap and eat 1 bacteria and 1 fish
 * The game is paused while you tap
 */
class TapCreaturesTutorialEventGenerator private constructor() {

    companion object {

        private const val POST_TAP_PAUSE = 100L

        operator fun invoke(gameObject: GameObject, nextStage: Int): EventGenerator {

            // The same instance goes to both the text-box generator and a removal generator, so
            // the removal targets the box this tutorial made.
            val instructionsModel = TextBoxGameObjectModel(Text(TextResource.KyleTapInstructions))

            val eventGeneratorList = listOf(
                PauseEventGenerator(ModelTrigger(Creature.Fish)),
                PauseEventGenerator(ModelTrigger(Creature.Bacteria)),
                TextBoxEventGenerator(instructionsModel),
                PauseEventGenerator(
                    TimedTrigger(POST_TAP_PAUSE)
                ),
                CoinTapTutorialEventGenerator(gameObject),
                RemoveModelEventGenerator(instructionsModel),
                RemoveModelEventGenerator(KyleGameObjectModel()),
                NextTutorialEventGenerator(2, nextStage),
            )

            return MultiEventGenerator(eventGeneratorList)
        }
    }
}
