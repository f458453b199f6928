/*
 * Builds the event generator for the best-merge fanfare: four stages, each a fixed list of spawn
 * events, with pauses between them. Every spawned piece gets a RemoveWithParentObjectInitializer
 * for the same parent object, so the whole display is bound to that parent. The last stage adds a
 * full-screen invisible area whose touch-up reports the best merge and removes the parent. Each
 * private create function returns one Event.Purchase.SpawnEvent that pairs a model with a
 * MergeObjectInitializer list. They share no state beyond the parent and bestMerge passed in.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.AlphaObjectInitializer
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventGeneratorTouchActionGeneratorAdapter
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.MotionEqualsTouchTrigger
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.action.TouchActionGeneratorObjectInitializer
import com.telvorix.evolution.engine.action.TriggerTouchActionGenerator
import com.telvorix.evolution.engine.action.actiontoevent.FullScreenObjectInitializer
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.PositionAttributes
import com.telvorix.evolution.engine.input.touch.Motion
import com.telvorix.evolution.engine.model.TextGameObjectModel

/**
 * This event will perform the following:
 * - Show background shade, title, best merge creature and its name
 * - Maintain for time period
 * - Fade in sun rays, stars and diamonds
 * - Show close button and a full screen close area
 */
class MergeFanfareOrchestratorEventGenerator private constructor() {
    companion object {
        /**
         * Used with opposite signs on the first CenterOnScreenObjectInitializer argument: the
         * title sits at -0.3 and the name at +0.3, with the creature at 0 between them.
         */
        private const val TEXT_OFFSET = 0.3f

        /**
         * Called as MergeFanfareOrchestratorEventGenerator(parent, bestMerge) through this
         * operator, since the class constructor is private. The creature image and name come from
         * bestMerge.mergeModel, and parent is passed to every create function so each piece can be
         * bound to it.
         */
        operator fun invoke(
            parent: GameObject,
            bestMerge: Event.BestMerge
        ): EventGenerator {
            // Stage one spawns the shade (built by FanfareEventGenerator), the title, the creature
            // and its name together.
            val stage1EventGenerator = StaticEventGenerator(
                events = listOf(
                    FanfareEventGenerator.createShade(parent),
                    createTitle(parent),
                    createCreature(parent, bestMerge.mergeModel.bitmapRequest),
                    createName(parent, bestMerge.mergeModel.description.name)
                )
            )

            // Stage two holds only the sun rays.
            val stage2EventGenerator = StaticEventGenerator(
                listOf(
                    createRays(parent)
                )
            )

            // Stage three adds both star layers and the diamond image in one list.
            val stage3EventGenerator = StaticEventGenerator(
                listOf(
                    createStarsLayerOne(parent),
                    createStarsLayerTwo(parent),
                    createDiamondsImage(parent)
                )
            )

            // Stage four is placed last in the sequence below; it holds the close area, the only
            // piece here with a touch handler and the one that ends the fanfare.
            val stage4EventGenerator = StaticEventGenerator(
                listOf(
                    createCloseButton(parent),
                    createCloseArea(parent, bestMerge)
                )
            )

            // Each stage is wrapped in OneShotEventGenerator, and PauseEventGenerator values of
            // 500, 250 and 500 separate them, adding up to 1250 between stage one and stage four.
            // Reordering this list changes when the close area becomes available.
            return MultiEventGenerator(
                listOf(
                    OneShotEventGenerator(stage1EventGenerator),
                    PauseEventGenerator(500L),
                    OneShotEventGenerator(stage2EventGenerator),
                    PauseEventGenerator(250L),
                    OneShotEventGenerator(stage3EventGenerator),
                    PauseEventGenerator(500L),
                    OneShotEventGenerator(stage4EventGenerator)
                )
            )
        }

        /**
         * The rays are fixed at zLayer -9 and get two animation types, one named for the rays and
         * one for their sprite, with alpha 0.8 set as the last initializer.
         */
        private fun createRays(parent: GameObject): Event {
            return Event.Purchase.SpawnEvent(
                model = GameObjectModel.Item(
                    positionAttributesOverride = PositionAttributes(movable = false, zLayer = -9),
                    bitmapRequestOverride = BitmapRequest.SunRays
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        CenterOnScreenObjectInitializer(0f, 0f),
                        RemoveWithParentObjectInitializer(parent),
                        AnimationTypeObjectInitializer(SunRaysAnimationType()),
                        AnimationTypeObjectInitializer(SunRaysSpriteAnimationType()),
                        AlphaObjectInitializer(0.8)
                    )
                )
            )
        }

        /**
         * The two star layers differ only in bitmap and animation type; both are centred with no
         * offset at zLayer -9.
         */
        private fun createStarsLayerOne(parent: GameObject): Event {
            return Event.Purchase.SpawnEvent(
                model = GameObjectModel.Item(
                    positionAttributesOverride = PositionAttributes(movable = false, zLayer = -9),
                    bitmapRequestOverride = BitmapRequest.StarsLayerOne
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        CenterOnScreenObjectInitializer(0f, 0f),
                        AnimationTypeObjectInitializer(StarsLayerOneAnimationType()),
                        RemoveWithParentObjectInitializer(parent),
                    )
                )
            )
        }

        private fun createStarsLayerTwo(parent: GameObject): Event {
            return Event.Purchase.SpawnEvent(
                model = GameObjectModel.Item(
                    positionAttributesOverride = PositionAttributes(movable = false, zLayer = -9),
                    bitmapRequestOverride = BitmapRequest.StarsLayerTwo
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        CenterOnScreenObjectInitializer(0f, 0f),
                        AnimationTypeObjectInitializer(StarsLayerTwoAnimationType()),
                        RemoveWithParentObjectInitializer(parent),
                    )
                )
            )
        }

        /**
         * The diamond image has no animation type of its own and sits at +0.4 on the first offset
         * axis, just past the name at +0.3.
         */
        private fun createDiamondsImage(parent: GameObject): Event {
            return Event.Purchase.SpawnEvent(
                model = GameObjectModel.Item(
                    positionAttributesOverride = PositionAttributes(movable = false, zLayer = -9),
                    bitmapRequestOverride = BitmapRequest.DiamondPlusTwo
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        CenterOnScreenObjectInitializer(0.4f, 0.0f),
                        RemoveWithParentObjectInitializer(parent),
                    )
                )
            )
        }

        /**
         * The close area uses the lowest possible zLayer, Int.MIN_VALUE, and an invisible artist,
         * and is made full screen before it is centred. On Motion.Up, the MergeEventGenerator runs
         * two pop-up diamond spawns, one PostUserAcknowledgementOfBestMerge action for this
         * bestMerge, and removal of parent. The area itself carries
         * RemoveWithParentObjectInitializer(parent), like every other fanfare piece.
         */
        private fun createCloseArea(parent: GameObject, bestMerge: Event.BestMerge): Event {
            return Event.Purchase.SpawnEvent(
                model = GameObjectModel.Item(
                    positionAttributesOverride = PositionAttributes(movable = false, zLayer = Int.MIN_VALUE),
                    artistTypeOverride = ArtistType.Invisible,
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        FullScreenObjectInitializer(),
                        CenterOnScreenObjectInitializer(0f, 0f),
                        RemoveWithParentObjectInitializer(parent),
                        TouchActionGeneratorObjectInitializer(
                            TriggerTouchActionGenerator(
                                trigger = MotionEqualsTouchTrigger(Motion.Up),
                                touchActionGenerator = EventGeneratorTouchActionGeneratorAdapter(
                                    MergeEventGenerator(
                                        listOf(
                                            SpawnPopUpDiamondEventGenerator(),
                                            SpawnPopUpDiamondEventGenerator(),
                                            OneShotEventGenerator(GameActionToEventGenerator(GameAction.PostUserAcknowledgementOfBestMerge(bestMerge))),
                                            RemoveObjectEventGenerator(parent)
                                        )
                                    )
                                )
                            )
                        ),
                    )
                )
            )
        }

        /**
         * The close button is only a CheckMark image offset to (-0.42, 0.42) with no touch
         * handler; among these pieces, only the close area reacts to touch.
         */
        private fun createCloseButton(parent: GameObject): Event {
            return Event.Purchase.SpawnEvent(
                model = GameObjectModel.Item(
                    positionAttributesOverride = PositionAttributes(movable = false, zLayer = -9),
                    bitmapRequestOverride = BitmapRequest.CheckMark
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        CenterOnScreenObjectInitializer(-0.42f, 0.42f),
                        RemoveWithParentObjectInitializer(parent),
                    )
                )
            )
        }

        /**
         * The name and title share colour, size adjustment 2.0 and the trailing false argument.
         * They differ only in text, which here comes from bestMerge, and in the sign of
         * TEXT_OFFSET.
         */
        private fun createName(parent: GameObject, name: Text): Event {
            return Event.Purchase.SpawnEvent(
                model = TextGameObjectModel(
                    text = name,
                    color = HSV.WHITE,
                    false
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        SizeAdjustObjectInitializer(2.0),
                        CenterOnScreenObjectInitializer(TEXT_OFFSET, 0.0f),
                        RemoveWithParentObjectInitializer(parent),
                    )
                )
            )
        }

        /**
         * The title text is the fixed NewCreature resource, placed at -TEXT_OFFSET, opposite the
         * name.
         */
        private fun createTitle(parent: GameObject): Event {
            return Event.Purchase.SpawnEvent(
                model = TextGameObjectModel(
                    text = Text(TextResource.NewCreature),
                    color = HSV.WHITE,
                    false
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        SizeAdjustObjectInitializer(2.0),
                        CenterOnScreenObjectInitializer(-TEXT_OFFSET, 0.0f),
                        RemoveWithParentObjectInitializer(parent),
                    )
                )
            )
        }

        /**
         * The creature uses zOrder -10, one below the other fanfare art at -9. It is sized to half
         * the screen width before centring so the centring uses the final size. It starts at alpha
         * 0, so it stays invisible unless BestMergeCreatureImageAnimationType raises its alpha.
         */
        private fun createCreature(
            parent: GameObject,
            bitmapRequest: BitmapRequest
        ): Event {
            return Event.Purchase.SpawnEvent(
                model = GameObjectModel.Item(
                    positionAttributesOverride = PositionAttributes(movable = false, zLayer = -10),
                    bitmapRequestOverride = bitmapRequest
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        ScreenWidthSizeObjectInitializer(0.5),
                        CenterOnScreenObjectInitializer(0f, 0f),
                        RemoveWithParentObjectInitializer(parent),
                        AlphaObjectInitializer(0.0),
                        AnimationTypeObjectInitializer(BestMergeCreatureImageAnimationType())
                    )
                )
            )
        }
    }
}
