/*
 * Turns a spawned fanfare button into the control that ends a fanfare. Its touch generator is
 * given the object to remove, the button itself and the tap subject. Its event generator merges
 * two sources: one linked to objectToRemove, and a one-shot static list that spawns a glow copy of
 * the upgrades button. The glow gets MergeGlowObjectInitializer with this button, so the glow is
 * set up relative to the button.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject

data class FanfareButtonObjectInitializer(
    private val objectToRemove: GameObject,
    private val tapSubject: GameObjectModel
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        with(gameObject) {
            touchActionGenerator = FanfareUpgradeButtonTouchActionGenerator(
                objectToRemove,
                this,
                tapSubject
            )
            // The glow copies the upgrades button's position attributes but sits on layer -8 and
            // is not selectable.
            val glowAttributes = GameObjectModel.Fixed.UpgradesButton.positionAttributes.copy(
                zLayer = -8,
                selectable = false
            )
            // The glow spawn is wrapped in OneShotEventGenerator around a static list holding a
            // single SpawnEvent, merged alongside the generator tied to objectToRemove.
            eventGenerator = MergeEventGenerator(
                listOf(
                    RemoveWithParentEventGenerator(objectToRemove, this),
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.Purchase.SpawnEvent(
                                    model = GameObjectModel.Doppelganger(
                                        GameObjectModel.MergeGlow,
                                        glowAttributes
                                    ),
                                    objectInitializer = MergeGlowObjectInitializer(this)
                                )
                            )
                        )
                    )
                )
            )
        }
    }
}
