/*
 * Turns a touch on a dragonfly into game actions. On release it collects, in order, gold actions,
 * a tap sound when gold was granted, squish actions and a Tap event. constructDefault wires in a
 * sound generator that picks among four creature tap sounds.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.SoundGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime
import kotlin.random.Random

data class DragonflyTouchActionGenerator(
    private val gameObject: GameObject,
    private val maximumGoldTouchActionGenerator: MaximumGoldTouchActionGenerator = MaximumGoldTouchActionGenerator(
        gameObject
    ),
    private val soundGenerator: SoundGenerator,
) : TouchActionGenerator {
    private val squishTouchActionGenerator = SquishTouchActionGenerator(gameObject)

    override fun generateActions(
        touchInput: TouchInput,
        time: GameTime,
        gameState: GameState,
    ): List<GameAction> {
        // Only the Up motion produces actions, so a press-and-release yields one result set
        // instead of one per motion event.
        if (touchInput.motion != Motion.Up) return emptyList()

        val goldActions = maximumGoldTouchActionGenerator.generateActions(touchInput, time, gameState)

        // The sound is tied to gold: when the gold generator returns no actions, no sound action
        // is added.
        val sounds = if (goldActions.isNotEmpty()) {
            listOf(GameAction.EventAction(Event.PlaySound(soundGenerator.generateSound(time, gameState))))
        } else emptyList()

        val squishActions = squishTouchActionGenerator.generateActions(touchInput, time, gameState)

        // The Tap event is appended after every Up, even when the gold and squish lists are empty.
        return goldActions + sounds + squishActions + GameAction.EventAction(Event.Tap(gameObject.model))
    }

    companion object {
        fun constructDefault(
            gameObject: GameObject,
            random: Random,
        ): DragonflyTouchActionGenerator {
            // All four tap sounds have weight 1, so if picks follow weight, each is chosen with a
            // probability of 1/4.
            return DragonflyTouchActionGenerator(
                gameObject = gameObject,
                soundGenerator = RandomSoundGenerator(
                    WeightedRandomList(
                        random,
                        listOf(
                            WeightedItem(SoundTemplate.creatureTapA, 1),
                            WeightedItem(SoundTemplate.creatureTapB, 1),
                            WeightedItem(SoundTemplate.creatureTapC, 1),
                            WeightedItem(SoundTemplate.creatureTapD, 1),
                        )
                    )
                )
            )
        }
    }
}
