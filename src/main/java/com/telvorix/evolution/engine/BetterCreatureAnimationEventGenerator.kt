/*
 * Builds the event generator for the better-creature upgrade animation, which spawns an upgrade
 * icon object and removes the given game object. Each of the two event lists is wrapped in its own
 * OneShotEventGenerator. A MultiEventGenerator then combines them, with the spawn listed before
 * the removal. removeEventsFor returns the same removal event as a plain list, with no generator
 * around it.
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

class BetterCreatureAnimationEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            gameObject: GameObject,
            creature: GameObject,
        ): EventGenerator {
            // The spawned item sits on zLayer -7 and is not selectable.
            // DoubleCreatureIconObjectInitializer gets the creature and a locator keyed on
            // LayoutKey.UpgradesButton to set up the new object.
            val finalObject = OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.Purchase.SpawnEvent(
                            model = GameObjectModel.Item(
                                positionAttributesOverride = PositionAttributes(
                                    zLayer = -7,
                                    selectable = false,
                                ),
                                artistTypeOverride = ArtistType.Bitmap.Normal(
                                    BitmapRequest.BetterCreatureUpgrade,
                                ),
                            ),
                            objectInitializer = DoubleCreatureIconObjectInitializer(
                                creature,
                                ModelDimensionLocator(LayoutKey.UpgradesButton),
                            ),
                        ),
                    ),
                ),
            )

            // Removes the gameObject passed to invoke, which is not the creature.
            val removeEventGenerator = OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.RemoveObject(gameObject),
                    ),
                ),
            )

            return MultiEventGenerator(listOf(finalObject, removeEventGenerator))
        }

        /**
         * The events that remove gameObject.
         */
        fun removeEventsFor(gameObject: GameObject): List<Event> = listOf(Event.RemoveObject(gameObject))
    }
}
