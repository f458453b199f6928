/*
 * Builds the event generator for the bonus creature effect by joining two one-shot generators. One
 * spawns a fixed, non-movable icon item on z layer -7, starting at the upgrades button and aimed
 * at the given creature. The other emits the removal events that
 * BetterCreatureAnimationEventGenerator gives for the given game object.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.PositionAttributes

/**
 * This is never instantiated; callers use the companion invoke, which reads like a constructor but
 * returns an EventGenerator.
 */
class DoubleCreatureAnimationEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            gameObject: GameObject,
            creature: GameObject
        ): EventGenerator {
            // Each static list is wrapped in a OneShotEventGenerator, so each list is meant to be
            // emitted once. The removal list is computed when invoke runs, not when the events
            // fire.
            return MultiEventGenerator(
                listOf(
                    OneShotEventGenerator(
                       StaticEventGenerator(
                            listOf(
                                Event.Purchase.SpawnEvent(
                                    model = GameObjectModel.Item(
                                        positionAttributesOverride = PositionAttributes(movable = false, zLayer = -7),
                                        artistTypeOverride = ArtistType.Bitmap.Normal(BitmapRequest.BonusCreatureUpgrade)
                                    ),
                                    objectInitializer = DoubleCreatureIconObjectInitializer(
                                        creature = creature,
                                        startLocation = ModelDimensionLocator(LayoutKey.UpgradesButton)
                                    )
                                )
                            )
                        )
                    ),
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            events = BetterCreatureAnimationEventGenerator.removeEventsFor(gameObject)
                        )
                    )
                )
            )
        }
    }
}
