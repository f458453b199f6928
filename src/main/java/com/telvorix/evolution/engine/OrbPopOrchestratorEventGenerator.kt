/*
 * Builds the generators that play out an orb pop as one MultiEventGenerator. The first part is
 * wrapped once in a OneShotEventGenerator and merges a spawn event for each spawn instruction with
 * a Pop event and the removal of objectToRemove. Next to it run a pop sound at the removed
 * object's dimension and a star animation. The last part is the generator from
 * BetterCreatureAnimationEventGenerator.removeEventsFor(gameObject), held back by a TimedTrigger
 * of ENERGY_BAR_ANIMATION_DELAY.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.PopBonus
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * The private constructor means callers only use the companion invoke, which returns an
 * EventGenerator.
 */
class OrbPopOrchestratorEventGenerator private constructor() {
    companion object {
        /**
         * This is public and is the delay given to the TimedTrigger on the last generator in the
         * list.
         */
        const val ENERGY_BAR_ANIMATION_DELAY = 800L

        /**
         * The orchestrator model supplies the spawn instructions and the object to remove.
         * gameObject is used only for the delayed generator.
         */
        operator fun invoke(
            gameObject: GameObject,
            orbPopOrchestrator: GameObjectModel.OrbPopOrchestrator,
        ): EventGenerator {
            // This is read once and shared by every spawned creature's initializer and by both
            // star animation choices.
            val endDimension =
                orbPopOrchestrator.objectToRemove.endDimension
            // The star choice is made here, at build time. BooleanTrigger receives the result of
            // spawnInstructions.any, computed once. Example: one default PopBonus() and one
            // different bonus give true, so betterStars is used. With empty spawnInstructions, any
            // is false, so the plain stars play and the merge holds only the pop/remove generator.
            return MultiEventGenerator(
                listOf(
                    OneShotEventGenerator(
                        MergeEventGenerator(
                            orbPopOrchestrator.spawnInstructions.map {
                                // There is one StaticEventGenerator per instruction, each with a
                                // single SpawnEvent that has checkRules false and a
                                // PopCreatureObjectInitializer built from that instruction's
                                // popBonus. The Pop and RemoveObject generator is appended after
                                // all spawn generators.
                                StaticEventGenerator(
                                    listOf(
                                        Event.Purchase.SpawnEvent(
                                            it.model,
                                            objectInitializer = PopCreatureObjectInitializer(it.popBonus, endDimension),
                                            checkRules = false,
                                        ),
                                    ),
                                )
                            } +
                                StaticEventGenerator(
                                    listOf(
                                        Event.Pop,
                                        Event.RemoveObject(orbPopOrchestrator.objectToRemove),
                                    ),
                                ),
                        ),
                    ),
                    PopSoundEventGenerator(orbPopOrchestrator.objectToRemove.dim),
                    IfElseEventGenerator(
                        BooleanTrigger(orbPopOrchestrator.spawnInstructions.any { it.popBonus != PopBonus() }),
                        PopStarsAnimationEventGenerator.betterStars(endDimension),
                        PopStarsAnimationEventGenerator(endDimension),
                    ),
                    TimedEventGenerator(
                        BetterCreatureAnimationEventGenerator.removeEventsFor(gameObject),
                        trigger = TimedTrigger(ENERGY_BAR_ANIMATION_DELAY),
                    ),
                ),
            )
        }
    }
}
