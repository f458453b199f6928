/*
 * Turns an AutoPopper model into event generators that pop ripe orbs of its home on a timer. The
 * companion builds either an active chain or an inactive one, depending on model.active. In the
 * active chain, a timer fires only when the interval and a matcher for a still orb of the home
 * both hold. It then plays a sound, refills the fill animation, runs an instance of this class and
 * updates the count, in that order. That instance and the count generator share the same mutable
 * model, so each pop taken here lowers the pops budget that the count generator reads.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.EraFinder
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.HomeDimensionLocator
import com.telvorix.evolution.engine.InactiveFixedEventGenerator
import com.telvorix.evolution.engine.IsDoneAnimatingTrigger
import com.telvorix.evolution.engine.LogicalAndTrigger
import com.telvorix.evolution.engine.MergeEventGenerator
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.ObjectLocationSoundGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.RemoveWithParentObjectInitializer
import com.telvorix.evolution.engine.SoundEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.TimerEventGenerator
import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator
import com.telvorix.evolution.engine.time.GameTime

data class AutoPopperEventGenerator(
    private val removeEvent: Event,
    private val model: AutoPopper,
) : EventGenerator {

    /**
     * Returns the spawn for one orb chosen at random, plus the remove event when this was the last
     * pop, and returns nothing if that object is not an orb.
     */
    private fun createPopActions(
        objects: List<GameObject>
    ): List<Event> {
        // The caller passes a non-empty list, so pops[0] below always exists; shuffling first
        // makes each ripe orb equally likely to be chosen.
        val pops = objects.shuffled().take(1)
        val popData = pops[0]
        val modelData = popData.model
        if (modelData is Creature.Orb) {
            val modelToSpawn = modelData.modelInContainer
            // generateEvents has already decremented pops, so a model that started at 1 reaches 0
            // here and adds removeEvent, taking the popper away along with its last pop.
            val list = if (model.pops == 0) {
                listOf(removeEvent)
            } else {
                emptyList()
            }
            // The orchestrator spawned here gets its behaviour from the initializer, which holds
            // the chosen orb and the model inside it.
            return listOf(
                Event.Purchase.SpawnEvent(
                    model = GenericOrchestrator,
                    objectInitializer = AutoPopperOrchestratorObjectInitializer(
                        orb = popData,
                        modelToSpawn = modelToSpawn
                    )
                )
            ) + list
        }
        return emptyList()
    }

    override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
        // Once the budget reaches 0 the generator returns an empty list and does nothing more,
        // even if orbs are ripe.
        if (model.pops > 0) {

            // An orb counts only if it is a Creature.Orb from the same home as the popper and has
            // finished animating, so an orb that is still being spawned or moved is skipped.
            val orbs = gameState.gameObjects.filter { gameObject ->
                gameObject.model is Creature.Orb &&
                        gameObject.model.home == model.home &&
                        IsDoneAnimatingTrigger.isDoneAnimating(gameObject)
            }
            if (orbs.isNotEmpty()) {
                // The decrement happens before createPopActions, which relies on the new value to
                // spot the final pop; it also changes the shared model that the count generator
                // reads.
                model.pops--
                return createPopActions(orbs)
            }

        }
        return emptyList()
    }

    companion object {
        operator fun invoke(gameObject: GameObject, model: AutoPopper): EventGenerator {
            return if (model.active) {
                createActiveGenerator(gameObject, model)
            } else {
                createInactiveEventGenerator(model, gameObject)
            }
        }

        private fun createActiveGenerator(
            gameObject: GameObject,
            model: AutoPopper
        ): MultiEventGenerator {
            // Era data comes from the host object's home and feeds only the text label spawned
            // below.
            val eraData = EraFinder().getWorldData(gameObject.model.home)
            val interval = model.interval
            // One instance is used twice: once at startup and again inside every timer merge, so
            // the fill restarts after each pop.
            val fillEventGenerator = FillAnimationEventGenerator(
                gameObject = gameObject,
                timedTrigger = interval
            )
            val countGenerator = AutoPopperCountEventGenerator(model)
            // The first three entries are wrapped in OneShotEventGenerator: the label, the first
            // fill and the first count; the label is tied to the host object through
            // RemoveWithParentObjectInitializer.
            return MultiEventGenerator(
                listOf(
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.Purchase.SpawnEvent(
                                    AutoPopperText(
                                        eraData,
                                        model.home
                                    ),
                                    objectInitializer = RemoveWithParentObjectInitializer(gameObject)
                                )
                            )
                        )
                    ),
                    OneShotEventGenerator(fillEventGenerator),
                    OneShotEventGenerator(countGenerator),
                    TimerEventGenerator(
                        timedTrigger = LogicalAndTrigger(
                            listOf(
                                interval,
                                GameObjectTrigger(
                                    LogicalAndGameObjectMatcher(
                                        listOf(
                                            GameObjectMatcherByModel(OrbModelMatcher(model.home)),
                                            NotGameObjectMatcher(IsMovingGameObjectMatcher())
                                        )
                                    )
                                )
                            )
                        ),
                        MergeEventGenerator(
                            listOf(
                                SoundEventGenerator(
                                    ObjectLocationSoundGenerator(
                                        DirectSoundGenerator(SoundTemplate.autoPopper),
                                        HomeDimensionLocator(model.home)
                                    )
                                ),
                                fillEventGenerator,
                                AutoPopperEventGenerator(Event.RemoveObject(gameObject), model),
                                countGenerator
                            )
                        )
                    )
                )
            )
        }

        private fun createInactiveEventGenerator(
            model: AutoPopper,
            gameObject: GameObject
        ): MultiEventGenerator {
            // The inactive path uses the world of the model's home and passes its start and end
            // eras to InactiveFixedEventGenerator, next to a count generator wrapped in
            // OneShotEventGenerator.
            val world = EraFinder().getWorldData(model.home)
            return MultiEventGenerator(
                listOf(
                    OneShotEventGenerator(AutoPopperCountEventGenerator(model)),
                    InactiveFixedEventGenerator(gameObject, world.startEra, world.endEra)
                )
            )
        }
    }
}
