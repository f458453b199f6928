/*
 * Assembles all of a spawner's behaviour into one EventGenerator. It shows the spawner text and
 * plays the timed animation once, then runs a creature counter beside a timer. The timer fires
 * only when the interval-based trigger and the spawn event's permission both hold. On each firing
 * it plays the spawn sound at the orb's home, emits the spawn event, replays the timed animation
 * and flips the spawner.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.DirectSoundGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel

class SpawnerEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            gameObject: GameObject,
            model: SpawnerGameObjectModel,
        ): EventGenerator {
            val orb = model.orb
            // The same spawnEvent instance is checked by EventAllowedTrigger and emitted by
            // StaticEventGenerator, so the check tests exactly the event that will be sent.
            val spawnEvent =
                Event.Purchase.SpawnEvent(
                    orb,
                    objectInitializer = OrbObjectInitializer(gameObject)
                )
            val spawnerSpawnTime = model.interval
            // worldData is looked up from the orb's home. It feeds both the era fade in the
            // animation and the spawner text.
            val worldData = EraFinder().getWorldData(orb.home)
            // This one timedAnimation object is passed to both the OneShotEventGenerator and the
            // timer's merge, so it runs first on its own and again on each spawn.
            val timedAnimation = SpawnerAnimationEventGenerator(
                gameObject, spawnerSpawnTime, worldData
            )
            return MultiEventGenerator(
                listOf(
                    CreateSpawnerTextEventGenerator(
                        gameObject, worldData, orb.home
                    ),
                    OneShotEventGenerator(timedAnimation),
                    MergeEventGenerator(
                        listOf(
                            CreatureCountEventGenerator(orb.home),
                            TimerEventGenerator(
                                timedTrigger = LogicalAndTrigger(
                                    listOf(
                                        DynamicTimedTrigger(
                                            SpawnPowerUpTimeParser(
                                                spawnerSpawnTime
                                            )
                                        ),
                                        EventAllowedTrigger(spawnEvent)
                                    )
                                ),
                                eventGenerator = MergeEventGenerator(
                                    listOf(
                                        SoundEventGenerator(
                                            ObjectLocationSoundGenerator(
                                                DirectSoundGenerator(SoundTemplate.spawnOrb),
                                                HomeDimensionLocator(orb.home)
                                            )
                                        ),
                                        StaticEventGenerator(listOf(spawnEvent)),
                                        timedAnimation,
                                        SpawnerAnimationEventGenerator.flipAnimation(gameObject)
                                    )
                                )
                            )
                        )
                    )
                )
            )
        }
    }
}
