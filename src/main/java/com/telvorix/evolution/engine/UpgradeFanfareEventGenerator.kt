/*
 * Builds the pieces of the upgrade fanfare. Invoking the companion returns a FanfareEventGenerator
 * for an object. The other functions build the focus pieces shown with it: a "Claim >" label and a
 * copy of the upgrades button. Both pieces are tied to objectToRemove, the label through
 * RemoveWithParentObjectInitializer and the button through FanfareButtonObjectInitializer. The
 * private constructor leaves only the companion functions usable.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.model.TextGameObjectModel

class UpgradeFanfareEventGenerator private constructor() {
    companion object {
        /**
         * Vertical offset handed to CenterOnScreenObjectInitializer for the claim label. It is
         * public, while the horizontal offset stays private.
         */
        const val CLAIM_TEXT_Y_MOD = 0.42f
        private const val CLAIM_TEXT_X_MOD = 0.15f
        fun createClaimText(objectToRemove: GameObject): Event.Purchase.SpawnEvent {
            return Event.Purchase.SpawnEvent(
                model = TextGameObjectModel(
                    Text(rawText = "Claim   >"),
                    HSV.WHITE,
                    false
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        CenterOnScreenObjectInitializer(
                            yModifier = CLAIM_TEXT_Y_MOD,
                            xModifier = CLAIM_TEXT_X_MOD
                        ),
                        RemoveWithParentObjectInitializer(objectToRemove)
                    )
                )
            )
        }

        fun createUpgradeButton(objectToRemove: GameObject): Event.Purchase.SpawnEvent {
            val fixed = GameObjectModel.Fixed.UpgradesButton
            return Event.Purchase.SpawnEvent(
                model = GameObjectModel.Doppelganger(
                    modelToImitate = fixed,
                    newPositionAttributes = fixed.positionAttributes.copy(
                        zLayer = -9
                    )
                ),
                objectInitializer = MergeObjectInitializer(
                    objectInitializers = listOf(
                        FanfareButtonObjectInitializer(
                            objectToRemove = objectToRemove,
                            tapSubject =
                            GameObjectModel.Fixed.UpgradesButton
                        ),
                        SpriteAnimationObjectInitializer(EraColorAnimation.createAnimation())
                    )

                )
            )
        }

        /**
         * Puts the label and button spawn events in a StaticEventGenerator inside a
         * OneShotEventGenerator. Each call builds new events for the given object.
         */
        fun createFocusObjects(objectToRemove: GameObject): EventGenerator {
            return OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        createClaimText(objectToRemove),
                        createUpgradeButton(objectToRemove)
                    )
                )
            )
        }

        /**
         * Lets callers write UpgradeFanfareEventGenerator(...) like a constructor call, while the
         * returned generator is a FanfareEventGenerator.
         */
        operator fun invoke(
            gameState: GameState,
            objectToRemove: GameObject,
            beatData: BeatData
        ): EventGenerator {
            return FanfareEventGenerator(
                gameState = gameState,
                objectToRemove = objectToRemove,
                beatData = beatData
            )
        }
    }
}
