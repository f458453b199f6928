/*
 * Builds the event generators and spawn events for the store fanfare, which spawns a claim label
 * and copies of the store or era-two nav button. invoke hands the work to FanfareEventGenerator
 * with the state, the object to remove and the beat data. Each button copy is a Doppelganger of
 * the live button's model on z-layer -9. Each copy gets two initializers: a
 * FanfareButtonObjectInitializer tied to objectToRemove and an era colour sprite animation.
 * createFocusObjects bundles the claim label and the store button copy into one generator.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.model.TextGameObjectModel

class StoreFanfareEventGenerator private constructor() {
    companion object {
        /**
         * Calling StoreFanfareEventGenerator(...) yields a FanfareEventGenerator; the private
         * constructor means the class itself is never instantiated.
         */
        operator fun invoke(
            gameState: GameState,
            objectToRemove: GameObject,
            beatData: BeatData
        ): EventGenerator {
            return FanfareEventGenerator(
                gameState,
                objectToRemove,
                beatData
            )
        }

        /**
         * Both spawn events go into one StaticEventGenerator, with the label first and the button
         * copy second, wrapped in a OneShotEventGenerator.
         */
        fun createFocusObjects(gameState: GameState, objectToRemove: GameObject): EventGenerator {
            return OneShotEventGenerator(
                eventGenerator = StaticEventGenerator(
                    listOf(
                        createClaimText(objectToRemove),
                        createStoreButton(gameState, objectToRemove)
                    )
                )
            )
        }

        fun createStoreButton(
            gameState: GameState,
            objectToRemove: GameObject
        ): Event.Purchase.SpawnEvent {
            // Takes the first object whose model is a StoreButton. If none is present, a default
            // StoreButton model is used, so the spawn still happens.
            val storeButton =
                gameState.gameObjects.find { it.model is GameObjectModel.Fixed.StoreButton }

            val storeButtonModel = storeButton?.model ?: GameObjectModel.Fixed.StoreButton()

            // The Doppelganger reuses the found model but copies its position attributes with only
            // zLayer changed to -9.
            return Event.Purchase.SpawnEvent(
                model = GameObjectModel.Doppelganger(
                    storeButtonModel,
                    storeButtonModel.positionAttributes.copy(zLayer = -9)
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        FanfareButtonObjectInitializer(objectToRemove, storeButtonModel),
                        SpriteAnimationObjectInitializer(
                            EraColorAnimation.createAnimation()
                        )
                    )
                )
            )

        }

        fun createNavButton(
            gameState: GameState,
            objectToRemove: GameObject
        ): Event {
            // Finds the nav button by equality with a freshly built
            // EraTwoNavButtonGameObjectModel, so the match depends on that model's equals.
            val navButton =
                gameState.gameObjects.find {
                    it.model == EraTwoNavButtonGameObjectModel()
                }

            // Without a matching nav button, the fallback is a StoreButton model, so a store
            // button copy is spawned in its place.
            val navButtonModel = navButton?.model ?: GameObjectModel.Fixed.StoreButton()
            val positionAttributes = navButtonModel.positionAttributes

            // Unlike createStoreButton, this passes Era.Two to the colour animation.
            return Event.Purchase.SpawnEvent(
                model = GameObjectModel.Doppelganger(
                    navButtonModel,
                    // Keeps the first two attributes, sets the z-index to -9 and clears the fourth attribute
                    positionAttributes.copy(
                        positionAttributes.component1(),
                        positionAttributes.component2(),
                        -9,
                        false
                    )
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        FanfareButtonObjectInitializer(objectToRemove, navButtonModel),
                        SpriteAnimationObjectInitializer(
                            EraColorAnimation.createAnimation(Era.Two)
                        )
                    )
                )
            )
        }

        /**
         * Horizontal offset passed with the .42f factor to CenterOnViewportObjectInitializer when
         * placing the claim label.
         */
        private const val CLAIM_TEXT_X_MODIFIER = -.15f

        /**
         * White text label whose position comes from the viewport, handed objectToRemove through
         * RemoveWithParentObjectInitializer.
         */
        fun createClaimText(objectToRemove: GameObject) =
            Event.Purchase.SpawnEvent(
                TextGameObjectModel(
                    Text(
                        rawText = "<   Claim"
                    ), HSV.WHITE
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        CenterOnViewportObjectInitializer(.42f, CLAIM_TEXT_X_MODIFIER),
                        RemoveWithParentObjectInitializer(objectToRemove)
                    )
                )
            )
    }
}
