/*
 * Builds the scripted opening narration and the short per-era Kyle dialogs by composing event
 * generators, triggers and spawn events. invoke returns one MultiEventGenerator whose list holds
 * the whole script. First come pauses gated by triggers, then a config update, the touch shield
 * spawn, a trip to Era4 and back to Era1 around the vortex and falling-Kyle generators, and a
 * timeout guard. Two text boxes follow, each paired with a Kyle spawn and a later removal. The era
 * overloads map a background to its text resource and end by removing the orchestrator object
 * passed in.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.actiontoevent.TouchShieldObjectInitializer
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * The private constructor leaves the companion as the only entry point, and its invoke operator
 * lets callers write NarrationEventGeneratorB() to get a new EventGenerator.
 */
public class NarrationEventGeneratorB private constructor() {
    public companion object {
        private const val PRE_VORTEX_PAUSE = 1500L
        private const val NAVIGATE_TO_ERA4_TIME = 2000L
        private const val MISSED_FALL_TIME = 1000L
        /**
         * Passed to CreateFallingKyleEventGenerator as the fall duration of 6500 ms.
         */
        public const val KYLE_FALL_TIME: Long = 6500L
        public const val START_SCROLL_TIME_AFTER_FALL: Long = 1000L
        private const val TOO_MUCH_TIME_AFTER_FALL = 100L
        public const val POST_VORTEX_PAUSE: Long = 1000L
        public const val POST_NARRATION_PAUSE: Long = 1
        public const val NARRATION_TIME: Long = 9500L
        private const val KYLE_SPAWN_DELAY = 500L
        /**
         * Upper bound of the 0f to 0.01f range given to ViewPortTrigger, used both by the touch
         * shield's trigger and by the timeout guard's wait.
         */
        private const val END_VIEWPORT = 0.01f

        /**
         * Every call builds new generators, but the two text box models are created once here and
         * shared. kyleIntro1 is passed to the touch shield trigger, its TextBoxEventGenerator and
         * the matcher that waits for it to disappear, so all three refer to the same instance.
         */
        public operator fun invoke(): EventGenerator {
            val kyleIntro1 = TextBoxGameObjectModel(Text(TextResource.KyleIntro1))
            val kyleIntro2 = TextBoxGameObjectModel(Text(TextResource.KyleIntro2))
            // Unlike spawnKyleShocked, this variant has no 500 ms delay, so it spawns Kyle without
            // a TimedTrigger.
            val spawnKyleEvent = spawnKyleInstant()
            val spawnKyleShockedEvent = spawnKyleShocked()
            val touchShield = touchShield(kyleIntro1)
            val createVortexEventGenerator = CreateVortexEventGenerator()

            // Built from the Starfish creature level, this gates the first step of the script.
            val peaceTrigger = MinMergeTrigger(Creature.Starfish.level)
            // In list order, the gaps between the Era4 trip and the return are 2000 ms to
            // navigate, a 3500 ms pause, the vortex, a 1000 ms pause, the 6500 ms fall, another
            // 1000 ms pause and a 5500 ms navigation. The timeout step then waits up to 6600 ms
            // for the viewport to fall into 0 to 0.01. The third argument navigates to Era1 over
            // 1000 ms and throws DidNotReachERA1Exception. Each dialog waits until its text box
            // model no longer matches before the matching Kyle model is removed.
            return MultiEventGenerator(
                listOf(
                    PauseEventGenerator(peaceTrigger),
                    PauseEventGenerator(TimedTrigger(5000L)),
                    PauseEventGenerator(NotTrigger(ModelTrigger(OrchestratorGameObjectModelMatcher()))),
                    PauseEventGenerator(GameUnBlockedTrigger()),
                    UpdateConfigEventGenerator.invoke("narration", "started"),

                    touchShield,
                    NavigateEventGenerator(GameObjectModel.Home.Background.Era4, 2000L),
                    PauseEventGenerator(TimedTrigger(3500L)),
                    createVortexEventGenerator,
                    PauseEventGenerator(TimedTrigger(1000L)),
                    CreateFallingKyleEventGenerator(KYLE_FALL_TIME),
                    PauseEventGenerator(TimedTrigger(1000L)),
                    NavigateEventGenerator(GameObjectModel.Home.Background.Era1, 5500L),


                    //make sure we navigated back to era1
                    TimeOutEventGenerator(
                        TimedTrigger(6600L),
                        PauseEventGenerator(ViewPortTrigger(0f, END_VIEWPORT)),
                        MultiEventGenerator(
                            listOf(
                                NavigateEventGenerator(GameObjectModel.Home.Background.Era1, 1000L),
                                ThrowExceptionEventGenerator(DidNotReachERA1Exception)
                            )
                        )
                    ),

                    //now that we are back in Era1, start overview part 2


                    //start dialog/dialog2
                    TextBoxEventGenerator(kyleIntro1),
                    spawnKyleShockedEvent,
                    PauseEventGenerator(NotTrigger(ModelTrigger(StaticGameObjectModelMatcher(kyleIntro1)))),
                    RemoveModelEventGenerator(shockedKyle),
                    TextBoxEventGenerator(kyleIntro2),
                    spawnKyleEvent,
                    PauseEventGenerator(NotTrigger(ModelTrigger(StaticGameObjectModelMatcher(kyleIntro2)))),
                    RemoveModelEventGenerator(KyleGameObjectModel()),
                )
            )
        }

        /**
         * Wraps a single RemoveObject event for the given orchestrator in a OneShotEventGenerator.
         * It serves as the last step of the three-argument era and as the whole result for eras
         * with no dialog.
         */
        private fun removeOrchestrator(orchestrator: GameObject): OneShotEventGenerator {
            return OneShotEventGenerator(StaticEventGenerator(listOf(Event.RemoveObject(orchestrator))))
        }

        /**
         * Spawns the TouchShield model with an initializer holding a LogicalAndTrigger. Both
         * conditions must hold: the given intro text box model matches and the viewport is within
         * 0 to END_VIEWPORT. The model passed in must be the same instance that is later shown, or
         * the matcher refers to a different model.
         */
        private fun touchShield(
            introTextBox: TextBoxGameObjectModel
        ): OneShotEventGenerator {
            val touchShieldEventGenerator = OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.Purchase.SpawnEvent(
                            GameObjectModel.TouchShield,
                            objectInitializer = TouchShieldObjectInitializer(
                                LogicalAndTrigger(
                                    ModelTrigger(StaticGameObjectModelMatcher(introTextBox)),
                                    ViewPortTrigger(0f, END_VIEWPORT)
                                )
                            )
                        )
                    )
                )
            )
            return touchShieldEventGenerator
        }

        /**
         * One shared instance with the shocked right-facing bitmap. invoke spawns it through
         * spawnKyleShocked and later passes this same object to RemoveModelEventGenerator. The
         * normal Kyle is instead removed with a fresh KyleGameObjectModel().
         */
        public val shockedKyle: KyleGameObjectModel =
            KyleGameObjectModel(ArtistType.Bitmap.Normal(BitmapRequest.KyleShockedRight))

        /**
         * Era2 through Era8 each select their own text resource; for example, Era5 calls the
         * three-argument overload with TextResource.KyleEra5. Era1, or any other home, takes the
         * else branch, which produces only the orchestrator removal, with no Kyle and no dialog.
         */
        public fun era(home: GameObjectModel.Home, orchestrator: GameObject): EventGenerator =
            when (home) {
                GameObjectModel.Home.Background.Era2 -> era(home, orchestrator, TextResource.KyleEra2)
                GameObjectModel.Home.Background.Era3 -> era(home, orchestrator, TextResource.KyleEra3)
                GameObjectModel.Home.Background.Era4 -> era(home, orchestrator, TextResource.KyleEra4)

                GameObjectModel.Home.Background.Era5 -> era(home, orchestrator, TextResource.KyleEra5)
                GameObjectModel.Home.Background.Era6 -> era(home, orchestrator, TextResource.KyleEra6)
                GameObjectModel.Home.Background.Era7 -> era(home, orchestrator, TextResource.KyleEra7)
                GameObjectModel.Home.Background.Era8 -> era(home, orchestrator, TextResource.KyleEra8)

                else -> removeOrchestrator(orchestrator)
            }

        /**
         * Steps in list order: spawn Kyle after 500 ms, show a text box built from the resource
         * and bound to the given home, then remove the orchestrator.
         */
        public fun era(home: GameObjectModel.Home, orchestrator: GameObject, textResource: TextResource): EventGenerator {
            val removeOrchestrator = removeOrchestrator(orchestrator)
            val kyleIntro1 = TextBoxGameObjectModel(Text(textResource), home)
            return MultiEventGenerator(
                listOf(
                    spawnKyle(),
                    TextBoxEventGenerator(kyleIntro1),
                    removeOrchestrator
                )
            )
        }

        /**
         * Spawns a plain Kyle at KyleHomePositioner once a TimedTrigger of KYLE_SPAWN_DELAY, 500
         * ms, fires.
         */
        public fun spawnKyle(): TimedEventGenerator {
            return TimedEventGenerator(
                listOf(
                    Event.Purchase.SpawnEvent(
                        KyleGameObjectModel(),
                        objectPositioner = KyleHomePositioner()
                    )
                ), TimedTrigger(KYLE_SPAWN_DELAY)
            )
        }

        /**
         * Same spawn as spawnKyle but wrapped in a OneShotEventGenerator over a static event list
         * instead of a timed trigger.
         */
        public fun spawnKyleInstant(): OneShotEventGenerator {
            return OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.Purchase.SpawnEvent(
                            KyleGameObjectModel(),
                            objectPositioner = KyleHomePositioner()
                        )
                    )
                )
            )
        }

        /**
         * Timed like spawnKyle but spawns the shared shockedKyle instance, so a later removal can
         * pass that same object.
         */
        public fun spawnKyleShocked(): TimedEventGenerator {
            return TimedEventGenerator(
                listOf(
                    Event.Purchase.SpawnEvent(
                        shockedKyle,
                        objectPositioner = KyleHomePositioner()
                    )
                ), TimedTrigger(KYLE_SPAWN_DELAY)
            )
        }
    }
}
