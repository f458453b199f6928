/*
 * Builds the event sequence for a fanfare, choosing creature-store or upgrade focus objects from
 * the beat subject. The steps run in order: token focus, a short pause, a one-shot spawn of energy
 * bar, shade and touch shield, a longer pause, then title, name and item image, and finally the
 * focus objects. Every spawn built here is linked to objectToRemove through
 * RemoveWithParentObjectInitializer. Durations are passed to TimedTrigger and
 * AnimationUpdater.Time.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.action.actiontoevent.FullScreenObjectInitializer
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.EnergyBarGameObjectModel
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.FullShadeGameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.PositionAttributes
import com.telvorix.evolution.engine.gameobject.TextBitmapGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.model.TextGameObjectModel

/**
 * Never instantiated; the companion's invoke lets callers write FanfareEventGenerator(gameState,
 * objectToRemove, beatData) and get an EventGenerator back.
 */
class FanfareEventGenerator private constructor() {
    companion object {
        /**
         * First argument of CenterOnScreenObjectInitializer for the title, just as NAME_Y_OFFSET
         * is for the name.
         */
        const val TEXT_OFFSET = -.3f
        private const val ITEM_X_OFFSET = .5
        const val PAUSE_TIME = 250L
        private const val AFTER_SHADE_PAUSE = 700L
        /**
         * The shade animates its alpha from 0 up to this value rather than to full opacity.
         */
        private const val SHADE_ALPHA = .35f
        private const val SHADE_ANIMATION_TIME = 1500L
        private const val NAME_SIZE = 2.2
        private const val NAME_Y_OFFSET = .17f
        /**
         * Layer shared by the energy bar copy and the item image. The glow spawned by the fanfare
         * button uses -8 instead.
         */
        const val Z_LAYER = -9

        operator fun invoke(
            gameState: GameState,
            objectToRemove: GameObject,
            beatData: BeatData
        ): EventGenerator {
            // Only CreatureStore beats need gameState to build focus objects; every other subject
            // uses the upgrade variant.
            val focusObjects = if (beatData.beatSubject == BeatSubject.CreatureStore) {
                StoreFanfareEventGenerator.createFocusObjects(gameState, objectToRemove)
            } else {
                UpgradeFanfareEventGenerator.createFocusObjects(objectToRemove)
            }
            val tokenFocus = TokenEventGenerator(beatData)
            val pause1 = PauseEventGenerator(TimedTrigger(PAUSE_TIME))

            // The three spawns sit in one static list inside a one-shot wrapper, so they form a
            // single step between the two pauses.
            val fill = OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        createEnergyBar(objectToRemove),
                        createShade(objectToRemove),
                        createTouchShield(objectToRemove)
                    )
                )
            )
            val pause2 = PauseEventGenerator(TimedTrigger(AFTER_SHADE_PAUSE))
            val itemDetails =
                createFanfareObjects(objectToRemove, beatData.bitmapRequest, beatData.title)
            // MultiEventGenerator gets the steps in this list order, which sets the fanfare's
            // timeline.
            return MultiEventGenerator(
                listOf(
                    tokenFocus,
                    pause1,
                    fill,
                    pause2,
                    itemDetails,
                    focusObjects
                )
            )
        }

        /**
         * The touch shield is linked to objectToRemove and then sized to the full screen by
         * FullScreenObjectInitializer.
         */
        fun createTouchShield(objectToRemove: GameObject): Event.Purchase.SpawnEvent {
            return Event.Purchase.SpawnEvent(
                GameObjectModel.TouchShield,
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        RemoveWithParentObjectInitializer(objectToRemove),
                        FullScreenObjectInitializer()
                    )
                )
            )
        }

        /**
         * The full-screen shade fades its alpha from 0 to SHADE_ALPHA (0.35) over
         * SHADE_ANIMATION_TIME (1500).
         */
        fun createShade(objectToRemove: GameObject): Event.Purchase.SpawnEvent {
            return Event.Purchase.SpawnEvent(
                FullShadeGameObjectModel,
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        RemoveWithParentObjectInitializer(objectToRemove), SpriteAnimationObjectInitializer(
                            AnimationData.Base(
                                AnimationUpdater.Time(
                                    SHADE_ANIMATION_TIME
                                ),
                                AnimationTransformer.Alpha(0f, SHADE_ALPHA)
                            )
                        )
                    )
                )
            )
        }

        /**
         * Spawns a copy of the energy bar model on Z_LAYER, drawn as a colored full-bar bitmap and
         * animated with the era color animation.
         */
        fun createEnergyBar(objectToRemove: GameObject): Event.Purchase.SpawnEvent {
            return Event.Purchase.SpawnEvent(
                GameObjectModel.Doppelganger(
                    EnergyBarGameObjectModel,
                    EnergyBarGameObjectModel.positionAttributes.copy(zLayer = Z_LAYER),
                    ArtistType.Bitmap.Colored(BitmapRequest.EnergyBarFull)
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        RemoveWithParentObjectInitializer(objectToRemove),
                        SpriteAnimationObjectInitializer(EraColorAnimation.createAnimation())
                    )
                )
            )
        }

        /**
         * Groups title, name and item image into one one-shot step that appears after the second
         * pause.
         */
        fun createFanfareObjects(
            objectToRemove: GameObject,
            bitmapRequest: BitmapRequest,
            text: Text
        ): OneShotEventGenerator {
            return OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        createTitle(objectToRemove),
                        createName(objectToRemove, text),
                        createItemImage(objectToRemove, bitmapRequest)
                    )
                )
            )
        }

        /**
         * Sizes the item from the energy icon's dimension while keeping its aspect ratio. It then
         * centers the item on the energy bar's dimension, shifted by ITEM_X_OFFSET (0.5).
         */
        fun createItemImage(
            objectToRemove: GameObject,
            bitmapRequest: BitmapRequest
        ): Event {
            val parentDimensionLocator = ModelDimensionLocator(EnergyBarGameObjectModel)
            val targetDimensionLocator = ModelDimensionLocator(GameObjectModel.Fixed.EnergyIcon)
            // Tintable bitmaps get a Colored artist; all others are drawn as Normal.
            val bitmapType =
                if (bitmapRequest.tintable) ArtistType.Bitmap.Colored(bitmapRequest)
                else ArtistType.Bitmap.Normal(bitmapRequest)
            return Event.Purchase.SpawnEvent(
                GameObjectModel.Item(
                    PositionAttributes(scrollable = true, zLayer = Z_LAYER),
                    bitmapRequest,
                    bitmapType
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        SizeRetainRatioObjectInitializer(targetDimensionLocator),
                        CenterDimensionObjectInitializer(parentDimensionLocator, xOffset = ITEM_X_OFFSET),
                        RemoveWithParentObjectInitializer(objectToRemove),
                        AnimateUpgradeItemObjectInitializer()
                    )
                )
            )
        }

        /**
         * The beat's title text is scaled by NAME_SIZE (2.2), centered with NAME_Y_OFFSET (0.17)
         * and colored white.
         */
        fun createName(objectToRemove: GameObject, text: Text): Event {
            return Event.Purchase.SpawnEvent(
                TextBitmapGameObjectModel(text, false),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        SizeAdjustObjectInitializer(NAME_SIZE),
                        CenterOnScreenObjectInitializer(NAME_Y_OFFSET, 0f),
                        RemoveWithParentObjectInitializer(objectToRemove),
                        ColorObjectInitializer(HSV.WHITE)
                    )
                )
            )
        }

        /**
         * The heading text is always TextResource.UpgradeUnlocked in white, whatever the beat
         * subject is. Only its screen offset and its link to objectToRemove are set here.
         */
        fun createTitle(objectToRemove: GameObject): Event.Purchase.SpawnEvent {
            return Event.Purchase.SpawnEvent(
                TextGameObjectModel(
                    Text(
                        TextResource.UpgradeUnlocked
                    ),
                    HSV.WHITE,
                    false
                ),
                objectInitializer = MergeObjectInitializer(
                    listOf(
                        CenterOnScreenObjectInitializer(TEXT_OFFSET, 0f),
                        RemoveWithParentObjectInitializer(objectToRemove)
                    )
                )
            )
        }
    }
}
