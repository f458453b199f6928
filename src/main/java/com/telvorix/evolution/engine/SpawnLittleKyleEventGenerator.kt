/*
 * Assembles the prompt flow for the LittleKyle model. There is one generator per prompt, each
 * pairing a prompt trigger with an object initializer and an optional remove trigger. All of them
 * run side by side in a MultiEventGenerator, followed by a one-shot step that removes and respawns
 * the PromptGeneratorGameObjectModel. Each per-prompt generator spawns LittleKyle only when no
 * LittleKyle or FullShade model is present, its prompt trigger holds and the WAIT_FOR_SPAWN_TIME
 * timer holds. It then removes LittleKyle on a timer or on its remove trigger.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.FullShadeGameObjectModel
import com.telvorix.evolution.engine.gameobject.LittleKyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.PromptGeneratorGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class SpawnLittleKyleEventGenerator private constructor() {

    companion object {
        /**
         * Time for the TimedTrigger that createLittleKyle ANDs with each prompt trigger inside the
         * spawn condition.
         */
        private const val WAIT_FOR_SPAWN_TIME = 5_000L
        /**
         * Time for the TimedTrigger in removeLittleKyle, which is ORed with the prompt's remove
         * trigger, so whichever holds first causes the removal.
         */
        private const val REMOVE_LITTLE_KYLE_TIME = 30_000L
        /**
         * Time for the outer TimedTrigger passed to TimeOutEventGenerator in createLittleKyle,
         * which wraps each prompt's whole spawn-and-remove flow.
         */
        private const val TIME_OUT = 10_000L
        operator fun invoke(): EventGenerator {
            // The five prompt entries differ only in trigger, initializer and remove trigger. The
            // two Era2 entries pass a NotTrigger of their own prompt trigger, so LittleKyle is
            // removed once that prompt condition stops holding. The other three keep the default
            // NeverTrigger and rely only on the REMOVE_LITTLE_KYLE_TIME timer.
            return MultiEventGenerator(
                listOf(
                    createLittleKyle(
                        UnclaimedCreaturesPromptTrigger(),
                        LittleKyleCreatureStoreInitializer(
                            Text(
                                TextResource.PromptUnclaimedCreatures
                            )
                        ),
                    ),
                    createLittleKyle(
                        Era2NavPromptTrigger(),
                        LittleKyleNavEra2ObjectInitializer(),
                        NotTrigger(Era2NavPromptTrigger())
                    ),
                    createLittleKyle(
                        Era2MergePromptTrigger(),
                        LittleKyleMergeEra2ObjectInitializer(),
                        NotTrigger(Era2MergePromptTrigger())
                    ),
                    createLittleKyle(
                        UnclaimedUpgradesPromptTrigger(),
                        LittleKyleUnclaimedUpgradesInitializer(),
                    ),
                    createLittleKyle(
                        TooMuchEnergyPromptTrigger(),
                        LittleKyleCreatureStoreInitializer(
                            Text(
                                TextResource.PromptPurchaseCreature
                            )
                        ),
                    ),
                    // Do this last
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.RemoveModel(StaticGameObjectModelMatcher(PromptGeneratorGameObjectModel)),
                                Event.Purchase.SpawnEvent(PromptGeneratorGameObjectModel),
                            )
                        )
                    )
                )
            )
        }

        /**
         * Builds one prompt's flow. The spawn condition is wrapped in LatchingTrigger and needs
         * four things together: no LittleKyle model, no FullShade model, the prompt trigger and
         * the WAIT_FOR_SPAWN_TIME timer. Once it is met, a one-shot spawn of LittleKyle with the
         * given initializer runs alongside a removal generator. That removal generator sits in a
         * TimeOutEventGenerator keyed on LittleKyle no longer being present.
         */
        fun createLittleKyle(
            trigger: Trigger<TriggerResult>,
            objectInitializer: ObjectInitializer,
            removeTrigger: Trigger<TriggerResult> = NeverTrigger(),
        ): EventGenerator {
            // The NotTrigger checks on LittleKyle and FullShade keep this prompt from spawning
            // another LittleKyle while one exists or while a FullShade model is present.
            return TimeOutEventGenerator(
                trigger = TimedTrigger(TIME_OUT),
                eventGenerator = TriggeredEventGenerator(
                    trigger = LatchingTrigger(
                        trigger = LogicalAndTrigger(
                            listOf(
                                NotTrigger(
                                    ModelTrigger(LittleKyleGameObjectModel)
                                ),
                                NotTrigger(
                                    ModelTrigger(FullShadeGameObjectModel)
                                ),
                                LogicalAndTrigger(TimedTrigger(WAIT_FOR_SPAWN_TIME), trigger),
                            )
                        ),
                    ),
                    eventGenerator = MultiEventGenerator(
                        listOf(
                            OneShotEventGenerator(
                                StaticEventGenerator(
                                    listOf(
                                        Event.Purchase.SpawnEvent(
                                            model = LittleKyleGameObjectModel,
                                            objectInitializer = objectInitializer,
                                        )
                                    )
                                )
                            ),
                            TimeOutEventGenerator(
                                trigger = NotTrigger(ModelTrigger(StaticGameObjectModelMatcher(LittleKyleGameObjectModel))),
                                eventGenerator = removeLittleKyle(
                                    removeTrigger,
                                )
                            )
                        )
                    ),
                )
            )
        }

        /**
         * The removal fires when either REMOVE_LITTLE_KYLE_TIME's trigger or the prompt's
         * removeTrigger holds. With the default NeverTrigger, only the timer can cause it. The
         * RemoveModel event itself is wrapped in OneShotEventGenerator.
         */
        fun removeLittleKyle(removeTrigger: Trigger<TriggerResult>): TriggeredEventGenerator = TriggeredEventGenerator(
            trigger = LogicalOrTrigger(TimedTrigger(REMOVE_LITTLE_KYLE_TIME), removeTrigger),
            eventGenerator = OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.RemoveModel(LittleKyleGameObjectModel)
                    )
                )
            )
        )
    }
}
