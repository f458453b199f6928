/*
 * Builds the generator chain for an auto popper's effect on an orb. Three stages are listed in
 * order inside one MultiEventGenerator. In the first, when the orb's home trigger holds, a
 * non-selectable auto popper icon is spawned once and followed by a 750 TimedTrigger pause. In the
 * second, when the orb matches, an orb pop orchestrator is spawned once; it removes the orb and
 * spawns the given model. The third removes the orchestrator object passed in.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.IfElseEventGenerator
import com.telvorix.evolution.engine.ModelDimensionLocator
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.PauseEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.NullEventGenerator
import com.telvorix.evolution.engine.gameobject.PopBonus
import com.telvorix.evolution.engine.gameobject.PositionAttributes
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class AutoPopperEffectEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            orchestrator: GameObject,
            orb: GameObject,
            modelToSpawn: GameObjectModel
        ): EventGenerator {
            return MultiEventGenerator(
                listOf(
                    IfElseEventGenerator(
                        trigger = HomeTrigger(orb.model.home, orb.model.home),
                        positiveEvents = MultiEventGenerator(
                            listOf(
                                OneShotEventGenerator(
                                    StaticEventGenerator(
                                        listOf(
                                            Event.Purchase.SpawnEvent(
                                                model = GameObjectModel.Item(
                                                    positionAttributesOverride = PositionAttributes(
                                                        selectable = false,
                                                        zLayer = -7
                                                    ),
                                                    BitmapRequest.AutoPopperEmpty,
                                                    ArtistType.Bitmap.Normal(BitmapRequest.AutoPopperEmpty)
                                                ),
                                                objectInitializer = AutoPopperIconObjectInitializer(
                                                    orb = orb,
                                                    startLocation = ModelDimensionLocator(LayoutKey.AutoPopper)
                                                )
                                            )
                                        )
                                    )
                                ),
                                PauseEventGenerator(TimedTrigger(750)),
                            )
                        ),
                        negativeEvents = OneShotEventGenerator(NullEventGenerator())
                    ),
                    IfElseEventGenerator(
                        trigger = GameObjectTrigger(StaticGameObjectMatcher(orb)),
                        positiveEvents = OneShotEventGenerator(
                            StaticEventGenerator(
                                listOf(
                                    Event.Purchase.SpawnEvent(
                                        GameObjectModel.OrbPopOrchestrator(
                                            objectToRemove = orb,
                                            spawnInstructions = listOf(
                                                SpawnInstruction(
                                                    model = modelToSpawn,
                                                    popBonus = PopBonus()
                                                )
                                            )
                                        )
                                    )
                                )
                            )
                        ),
                        negativeEvents = OneShotEventGenerator(NullEventGenerator())
                    ),
                    OneShotEventGenerator(
                        eventGenerator = StaticEventGenerator(
                            listOf(Event.RemoveObject(orchestrator))
                        )
                    )
                )
            )
        }
    }
}
