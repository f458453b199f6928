/*
 * Assembles the event generator attached to an energy bar object. For each beat in
 * BeatsList.ALL_BEATS it builds a fanfare generator that spawns the GenericOrchestrator with a
 * store or upgrade initializer, gated by the beat's rule and by a check on which models are
 * present. These run beside a one-shot removal of the bar object and an animation generator that
 * walks the beats' production data in order, all joined by a MergeEventGenerator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel

class EnergyBarEventGenerator private constructor() {
    companion object {

        fun createFanfareEventGenerator(
            gameState: GameState, itemRule: ItemRule, beatData: BeatData
        ): EventGenerator {

            // If the rule is already Allowed when the bar is built, the beat gets a one-shot
            // generator with no events, so no fanfare is shown for it.
            val oneShot = if (itemRule.isAllowed(gameState) == ItemRuleResult.Allowed) {
                val events = emptyList<Event>()
                val staticEventGenerator = StaticEventGenerator(events)
                OneShotEventGenerator(staticEventGenerator)
            } else {
                // Only CreatureStore beats use the store initializer; every other subject falls
                // back to the upgrade one.
                val initializer = if (beatData.beatSubject == BeatSubject.CreatureStore) {
                    // Store Line Data
                    StoreFanfareObjectInitializer(beatData)
                } else {
                    // Upgrades Line Data
                    UpgradeFanfareObjectInitializer(beatData)
                }
                val triggers = mutableListOf<Trigger<TriggerResult>>().apply {
                    val itemRuleTrigger = ItemRuleTrigger(itemRule)
                    add(itemRuleTrigger)

                    // The lambda runs at once inside the outer apply. The inner apply fills
                    // triggerOrList, while the final add after it lands in triggers, adding a NOT
                    // over the OR of the three model checks.
                    val checkForFanfare = {
                        val triggerOrList = mutableListOf<ModelTrigger>().apply {
                            val generatorMatcher =
                                StaticGameObjectModelMatcher(GenericOrchestrator)
                            add(ModelTrigger(generatorMatcher))
                            val warpIconMatcher =
                                StaticGameObjectModelMatcher(WarpIconGameObjectModel(true))
                            add(ModelTrigger(warpIconMatcher))
                            val text = Text()
                            val matcher = DynamicGameObjectModelMatcher(
                                TextBoxGameObjectModel(text)
                            )
                            add(ModelTrigger(matcher))
                        }
                        add(NotTrigger(LogicalOrTrigger(triggerOrList)))
                    }
                    checkForFanfare()
                }

                // All triggers must hold at the same time, so the item rule and the absence check
                // are both required before the spawn.
                val trigger = LogicalAndTrigger(triggers)
                val orchestrator = GenericOrchestrator
                val spawnEvent = Event.Purchase.SpawnEvent(orchestrator, objectInitializer = initializer)
                val events = listOf(spawnEvent)
                val staticEventGenerator = StaticEventGenerator(events)
                val singleUseEventGenerator =
                    OneShotEventGenerator(staticEventGenerator)
                TriggeredEventGenerator(trigger, singleUseEventGenerator)
            }

            // spawn the orchestrator once the item rule is met and no orchestrator, warp icon or text box is shown
            return oneShot
        }

        inline operator fun invoke(gameState: GameState, gameObject: GameObject): EventGenerator {
            val fanfareEventGenerators = mutableListOf<EventGenerator>().apply {
                addAll(BeatsList.ALL_BEATS.map {
                    createFanfareEventGenerator(
                        gameState, BeatsRule(it), gameState.beatsList.getBeat(it)
                    )
                })
            }

            // Production data is read in ALL_BEATS order, the same order as the fanfare
            // generators. It is passed to EnergyCalculatorGenerator, whose next() supplies the
            // calculators the bar animation steps through.
            val lines = BeatsList.ALL_BEATS.map { gameState.beatsList.getBeat(it).productionData }

            val oneShotEvent = run {
                val staticEventGenerator = StaticEventGenerator(listOf(Event.RemoveObject(gameObject)))
                OneShotEventGenerator(staticEventGenerator)
            }
            return MergeEventGenerator(
                listOf(
                    MultiEventGenerator(fanfareEventGenerators + oneShotEvent),
                    EnergyBarAnimationEventGenerator(
                        gameObject, EnergyCalculatorGenerator(lines)
                    )
                )
            )
        }
    }
}
