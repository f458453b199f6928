/*
 * Builds Kyle's narration as event generators. invoke assembles the opening: it marks narration as
 * started, jumps to era 4, plays the vortex and Kyle's fall while scrolling back to era 1, and
 * throws DidNotReachERA1Exception if the viewport misses the top in time. It then shows two intro
 * text boxes, each paired with a Kyle sprite that is removed once its box is gone. The era
 * overloads build the shorter per-era message, which also removes the calling orchestrator. The
 * spawn helpers and timing constants are shared by these paths and by
 * Narration4bObjectInitializer.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.actiontoevent.TouchShieldObjectInitializer
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * Only a holder: instances cannot be made, and invoke makes NarrationEventGenerator() return the
 * opening EventGenerator.
 */
class NarrationEventGenerator private constructor() {

    companion object {
        operator fun invoke(): EventGenerator {
            val model1 = TextBoxGameObjectModel(
                Text(TextResource.KyleIntro1)
            )

            val model2 = TextBoxGameObjectModel(
                Text(TextResource.KyleIntro2)
            )

            // The plain Kyle for the second box spawns at once as a one-shot, unlike the shocked
            // Kyle, which waits KYLE_SPAWN_DELAY.
            val spawnKyle = spawnKyleInstant()

            val spawnKyleShocked = spawnKyleShocked()

            // Placed early in the list so the shield exists before model1 appears. Its trigger
            // needs model1 present and the viewport inside 0 to END_VIEWPORT.
            val touchShieldSpawn = touchShield(model1)

            val vortex = CreateVortexEventGenerator()

            // List order is the narration order handed to MultiEventGenerator. Each box's Kyle is
            // removed only after a pause waits for that box's model to be absent.
            return listOf(
                UpdateConfigEventGenerator("narration", "started"),
                touchShieldSpawn,
                NavigateEventGenerator(
                    destination = GameObjectModel.Home.Background.Era4,
                    duration = NAVIGATE_TO_ERA4_TIME
                ),
                PauseEventGenerator(TimedTrigger(PRE_VORTEX_PAUSE)),
                vortex,
                PauseEventGenerator(TimedTrigger(POST_VORTEX_PAUSE)),
                CreateFallingKyleEventGenerator(KYLE_FALL_TIME),
                PauseEventGenerator(TimedTrigger(START_SCROLL_TIME_AFTER_FALL)),
                NavigateEventGenerator(
                    destination = GameObjectModel.Home.Background.Era1,
                    duration = KYLE_FALL_TIME - START_SCROLL_TIME_AFTER_FALL
                ),
                TimeOutEventGenerator(
                    trigger = TimedTrigger(KYLE_FALL_TIME - MISSED_FALL_TIME + TOO_MUCH_TIME_AFTER_FALL + START_SCROLL_TIME_AFTER_FALL),
                    eventGenerator = PauseEventGenerator(
                        ViewPortTrigger(
                            start = 0f,
                            end = END_VIEWPORT
                        )
                    ),
                    onTimeOutEventGenerator = MultiEventGenerator(
                        eventGenerators = listOf(
                            NavigateEventGenerator(
                                destination = GameObjectModel.Home.Background.Era1,
                                duration = MISSED_FALL_TIME
                            ),
                            ThrowExceptionEventGenerator(DidNotReachERA1Exception)
                        )
                    )
                ),
                TextBoxEventGenerator(model1),
                spawnKyleShocked,
                PauseEventGenerator(
                    NotTrigger(
                        ModelTrigger(
                            StaticGameObjectModelMatcher(model1)
                        )
                    )
                ),
                RemoveModelEventGenerator(shockedKyle),
                TextBoxEventGenerator(model2),
                spawnKyle,
                PauseEventGenerator(
                    NotTrigger(
                        ModelTrigger(
                            StaticGameObjectModelMatcher(model2)
                        )
                    )
                ),
                RemoveModelEventGenerator(KyleGameObjectModel()),
            )
                .let { MultiEventGenerator(it) }
        }

        /**
         * Spawns the shocked Kyle at its home position after KYLE_SPAWN_DELAY. The pair only
         * carries the event list and trigger into TimedEventGenerator.
         */
        fun spawnKyleShocked(): TimedEventGenerator {
            val spawnKyleShocked = listOf(
                Event.Purchase.SpawnEvent(
                    model = shockedKyle,
                    objectPositioner = KyleHomePositioner(),
                )
            ) to TimedTrigger(KYLE_SPAWN_DELAY)
            return TimedEventGenerator(spawnKyleShocked.first, spawnKyleShocked.second)
        }

        /**
         * One-shot spawn of the touch shield. Its initializer gets the combined
         * model1-and-viewport trigger, so the shield is tied to the first intro box being shown at
         * the top of the view.
         */
        private fun touchShield(
            model1: TextBoxGameObjectModel
        ) = Event
            .Purchase
            .SpawnEvent(
                model = GameObjectModel.TouchShield,
                objectInitializer = TouchShieldObjectInitializer(
                    LogicalAndTrigger(
                        ModelTrigger(
                            StaticGameObjectModelMatcher(model1)
                        ),
                        ViewPortTrigger(
                            start = 0f,
                            end = END_VIEWPORT
                        )
                    )
                )
            )
            .let { listOf(it) }
            .let { StaticEventGenerator(it) }
            .let { OneShotEventGenerator(it) }

        /**
         * One-shot spawn of the default Kyle at its home position, with no delay.
         */
        fun spawnKyleInstant() = Event.Purchase.SpawnEvent(
            model = KyleGameObjectModel(),
            objectPositioner = KyleHomePositioner()
        )
            .let { listOf(it) }
            .let { StaticEventGenerator(it) }
            .let { OneShotEventGenerator(it) }

        /**
         * Same spawn as spawnKyleInstant but delayed by KYLE_SPAWN_DELAY through
         * TimedEventGenerator. It is used by era and by Narration4bObjectInitializer.
         */
        fun spawnKyle() = TimedEventGenerator(
            listOf(
                Event.Purchase.SpawnEvent(
                    model = KyleGameObjectModel(),
                    objectPositioner = KyleHomePositioner()
                )
            ),
            TimedTrigger(KYLE_SPAWN_DELAY)
        )

        /**
         * One shared model instance, so the spawn in spawnKyleShocked and the removal by
         * RemoveModelEventGenerator in invoke refer to the same object.
         */
        val shockedKyle = KyleGameObjectModel(
            artist = ArtistType.Bitmap.Normal(BitmapRequest.KyleShockedRight)
        )

        /**
         * Picks the narration text for eras 2 through 8. Any other home, such as era 1, skips the
         * message and only removes the orchestrator.
         */
        fun era(
            home: GameObjectModel.Home,
            orchestrator: GameObject
        ): EventGenerator {
            val textResource = when (home) {
                GameObjectModel.Home.Background.Era2 -> TextResource.KyleEra2
                GameObjectModel.Home.Background.Era3 -> TextResource.KyleEra3
                GameObjectModel.Home.Background.Era4 -> TextResource.KyleEra4
                GameObjectModel.Home.Background.Era5 -> TextResource.KyleEra5
                GameObjectModel.Home.Background.Era6 -> TextResource.KyleEra6
                GameObjectModel.Home.Background.Era7 -> TextResource.KyleEra7
                GameObjectModel.Home.Background.Era8 -> TextResource.KyleEra8
                else -> {
                    return removeOrchestrator(orchestrator)
                }
            }
            return era(home, orchestrator, textResource)
        }

        /**
         * Combines a delayed Kyle spawn, a text box homed in the given era and a one-time
         * orchestrator removal into one MultiEventGenerator.
         */
        fun era(
            home: GameObjectModel.Home,
            orchestrator: GameObject,
            textResource: TextResource
        ): EventGenerator {
            return removeOrchestrator(orchestrator).let { removeOrchestrator ->
                TextBoxEventGenerator(
                    TextBoxGameObjectModel(
                        text = Text(textResource),
                        home = home
                    )
                ).let { textBoxMonitorMoveEventGenerator ->
                    listOf(
                        spawnKyle(),
                        textBoxMonitorMoveEventGenerator,
                        removeOrchestrator
                    ).let { MultiEventGenerator(it) }
                }
            }
        }

        /**
         * The removal is wrapped as a one-shot so the orchestrator's RemoveObject event is emitted
         * a single time.
         */
        private fun removeOrchestrator(orchestrator: GameObject): OneShotEventGenerator {
            return Event.RemoveObject(orchestrator)
                .let { StaticEventGenerator(listOf(it)) }
                .let { OneShotEventGenerator(it) }
        }

        /**
         * Wait between jumping to era 4 and creating the vortex.
         */
        private const val PRE_VORTEX_PAUSE = 1500L
        const val POST_VORTEX_PAUSE = 1000L

        /**
         * Length of Kyle's fall. The scroll to era 1 starts START_SCROLL_TIME_AFTER_FALL after the
         * fall is created and lasts 6500 - 1000 = 5500, so pause plus scroll equal the fall.
         */
        const val KYLE_FALL_TIME = 6500L

        /**
         * Slack in the fall-check timeout: 6500 - 1000 + 100 + 1000 = 6600. After that, the
         * missed-fall path navigates to era 1 over MISSED_FALL_TIME and throws.
         */
        private const val TOO_MUCH_TIME_AFTER_FALL = 100L

        const val START_SCROLL_TIME_AFTER_FALL = 1000L

        /**
         * Upper bound of the viewport range treated as reaching the top, used by both the fall
         * check and the touch shield trigger.
         */
        private const val END_VIEWPORT = 0.01f

        private const val MISSED_FALL_TIME = 1000L

        const val NARRATION_TIME = 9500L

        const val POST_NARRATION_PAUSE = 1L

        /**
         * Delay before Kyle appears in spawnKyle and spawnKyleShocked.
         */
        private const val KYLE_SPAWN_DELAY = 500L

        /**
         * Duration of 1 for the opening move to era 4, so the view lands there almost at once.
         */
        private const val NAVIGATE_TO_ERA4_TIME = 1L
    }
}
