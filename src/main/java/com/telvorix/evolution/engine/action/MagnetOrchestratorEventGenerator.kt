/*
 * Builds the event timeline for a temporary orchestrator object that carries out a merge. An
 * IfElseEventGenerator on HomeTrigger, with both bounds set to the merge object's home, chooses
 * between two branches. The positive branch spawns two magnet icons once and then pauses. The
 * negative branch is a one-shot NullEventGenerator, so it spawns nothing and does not pause. Then
 * come the StartMerge event itself, a second pause and the removal of the orchestrator object. The
 * orchestrator object is therefore transient: it exists only to sequence these events.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.IfElseEventGenerator
import com.telvorix.evolution.engine.ModelDimensionLocator
import com.telvorix.evolution.engine.MultiEventGenerator
import com.telvorix.evolution.engine.OneShotEventGenerator
import com.telvorix.evolution.engine.PauseEventGenerator
import com.telvorix.evolution.engine.StaticEventGenerator
import com.telvorix.evolution.engine.action.Event.Purchase.SpawnEvent
import com.telvorix.evolution.engine.action.Event.StartMerge
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.NullEventGenerator
import com.telvorix.evolution.engine.gameobject.PositionAttributes
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * The private constructor leaves the companion's `invoke` as the only entry point; no instance is
 * ever created.
 */
class MagnetOrchestratorEventGenerator private constructor() {
    companion object {

        /**
         * Builds two spawn events that differ only in their target creature: one flies to the
         * selected object and one to the merge object. Both start at the layout dimension for
         * LayoutKey.Magnet, sit on zLayer -7 and cannot be selected.
         */
        private fun createMagnetIcons(mergeEvent: StartMerge) = listOf(
            SpawnEvent(
                model = GameObjectModel.Item(
                    positionAttributesOverride = PositionAttributes(zLayer = -7, selectable = false),
                    bitmapRequestOverride = BitmapRequest.MagnetFull,
                    artistTypeOverride = ArtistType.Bitmap.Normal(
                        bitmapRequest = BitmapRequest.MagnetFull,
                    ),
                ),
                objectInitializer = MagnetIconObjectInitializer(
                    creature = mergeEvent.selectedObject,
                    startLocation = ModelDimensionLocator(LayoutKey.Magnet),
                ),
            ),
            SpawnEvent(
                model = GameObjectModel.Item(
                    positionAttributesOverride = PositionAttributes(zLayer = -7, selectable = false),
                    bitmapRequestOverride = BitmapRequest.MagnetFull,
                    artistTypeOverride = ArtistType.Bitmap.Normal(
                        bitmapRequest = BitmapRequest.MagnetFull,
                    ),
                ),
                objectInitializer = MagnetIconObjectInitializer(
                    creature = mergeEvent.mergeObject,
                    startLocation = ModelDimensionLocator(LayoutKey.Magnet),
                ),
            )
        )

        /**
         * `gameObject` is the orchestrator that removes itself at the end. When the icon branch
         * runs, the listed order is: spawn icons, pause 600, emit the merge, pause 480 + 20 = 500,
         * then remove the orchestrator. Otherwise the merge is emitted without the 600 pause.
         */
        operator fun invoke(
            gameObject: GameObject,
            mergeEvent: StartMerge
        ): EventGenerator = MultiEventGenerator(
            eventGenerators = listOf(
                IfElseEventGenerator(
                    trigger = HomeTrigger(
                        lowBackground = mergeEvent.mergeObject.model.home,
                        highBackground = mergeEvent.mergeObject.model.home
                    ),
                    positiveEvents = MultiEventGenerator(
                        eventGenerators = listOf(
                            OneShotEventGenerator(
                                eventGenerator = StaticEventGenerator(createMagnetIcons(mergeEvent))
                            ),
                            PauseEventGenerator(TimedTrigger(600L)),
                        )
                    ),
                    negativeEvents = OneShotEventGenerator(NullEventGenerator())
                ),
                OneShotEventGenerator(
                    eventGenerator = StaticEventGenerator(
                        events = listOf(mergeEvent)
                    )
                ),
                PauseEventGenerator(
                    trigger = TimedTrigger(480L + 20L),
                ),
                OneShotEventGenerator(
                    eventGenerator = StaticEventGenerator(
                        events = listOf(Event.RemoveObject(gameObject))
                    )
                )
            )
        )
    }
}
