/*
 * Maps a tutorial object's stage number to the EventGenerator that runs that stage. It also
 * provides helpers that stage generators use to build pointer animations: tap and drag animations,
 * plus freezing the creatures involved. Each branch passes along the stage that comes next.
 * navToEra2 shows how a stage ends: it removes tutorial models and spawns a
 * TutorialGameObjectModel carrying the next stage.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.TutorialAnimation
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel
import kotlin.math.roundToInt

class TutorialEventGenerator private constructor() {
    companion object {

        const val PAUSE_TIME = 3500L
        private const val NAV_TUTORIAL_PAUSE = 10000L
        /**
         * How long a tapped non-orb creature is frozen by createTapAnimationAndFreezeCreature.
         */
        const val TRIGGER_TIME = 5100L
        const val TIME_TILL_TEXT_REMOVAL = 500L
        /**
         * Delay before navToEra2 swaps the current tutorial object for the next stage's.
         */
        const val NEXT_STAGE_PAUSE = 50L

        operator fun invoke(
            gameObject: GameObject,
            tutorialGameObjectModel: TutorialGameObjectModel
        ): EventGenerator {
            // Following the last stage argument of each branch gives 1 → 3 → 5 → 4 → 2 → 7 → 6 →
            // 10 → 9 → 0, so numeric order is not play order. STAGE_CLOSE_DIALOG is given no next
            // stage here.
            val generator = when (tutorialGameObjectModel.stage) {
                STAGE_POP_ORBS -> TutorialPopOrbsEventGenerator(gameObject, STAGE_MERGE_CREATURES)
                STAGE_TAP_CREATURES -> TapCreaturesTutorialEventGenerator(
                    gameObject,
                    STAGE_NAV_TO_ERA_2
                )
                // The merge stage is used twice; it receives its own stage number and the one
                // after it, so the same class serves both eras.
                STAGE_MERGE_CREATURES -> TutorialMergeCreaturesEventGenerator(
                    gameObject,
                    STAGE_MERGE_CREATURES,
                    STAGE_NAV_TO_ERA_1
                )
                STAGE_STORE_INTRO -> StoreIntroTutorialEventGenerator(
                    gameObject,
                    STAGE_TAP_CREATURES
                )
                STAGE_NAV_TO_ERA_1 -> TutorialNavigateToEraOne(
                    gameObject,
                    STAGE_NAV_TO_ERA_1,
                    STAGE_STORE_INTRO
                )
                STAGE_MERGE_CREATURES_ERA_2 -> TutorialMergeCreaturesEventGenerator(
                    gameObject,
                    STAGE_MERGE_CREATURES_ERA_2,
                    STAGE_NAV_TO_ERA_1_2
                )
                STAGE_NAV_TO_ERA_2 -> navToEra2(gameObject, STAGE_MERGE_CREATURES_ERA_2)
                STAGE_CLOSE_DIALOG -> CloseDialogTutorial(gameObject)
                // Only this branch gets no tutorial object, just the final stage END_TUTORIAL.
                STAGE_ENERGY_BAR_INTRO -> EnergyBarIntroTutorialEventGenerator(END_TUTORIAL)
                STAGE_NAV_TO_ERA_1_2 -> TutorialNavigateToEraOne(
                    gameObject,
                    STAGE_NAV_TO_ERA_1_2,
                    STAGE_ENERGY_BAR_INTRO
                )
                else -> OneShotEventGenerator(
                    StaticEventGenerator(BetterCreatureAnimationEventGenerator.removeEventsFor(gameObject))
                )
            }

            return wrapTutorial(generator)
        }

        /**
         * Animates the tutorial pointer along a merge path built from the source, destination and
         * pointer dimensions. Both creatures are frozen for 1400 ms so they stay put while the
         * pointer moves.
         */
        fun createDragAnimation(
            tutorial: GameObject,
            sourceObject: GameObject,
            destinationObject: GameObject
        ): List<Event> {
            return listOf(
                Event.Animate(
                    tutorial,
                    AnimationType.AnimationDataHolder(
                        TutorialAnimation.createMergeAnimation(
                            sourceObject.dim,
                            destinationObject.dim,
                            tutorial.dim
                        ),
                        animationSubject = AnimationSubject.MoveObject
                    )
                ),
                Event.FreezeCreature(sourceObject, 1400L),
                Event.FreezeCreature(destinationObject, 1400L)
            )
        }

        /**
         * Returns its argument unchanged, so every stage's generator is used exactly as built.
         */
        fun wrapTutorial(eventGenerator: EventGenerator): EventGenerator = eventGenerator

        fun createTapAnimationAndFreezeCreature(
            gameState: GameState,
            tutorial: GameObject,
            destinationObject: GameObject
        ): List<Event> {
            val tapAnimation = createTapAnimation(gameState, tutorial, destinationObject)
            // Orbs only get the tap animation; any other model is also frozen for TRIGGER_TIME
            // (5100 ms).
            return if (destinationObject.model is Creature.Orb) {
                listOf(tapAnimation)
            } else {
                listOf(
                    tapAnimation,
                    Event.FreezeCreature(destinationObject, TRIGGER_TIME)
                )
            }
        }

        /**
         * Offsets are fractions of the target's size; for example, a width of 90 with xOffset 0.25
         * gives 22.5, rounded to a 23 px shift right. The target is the object's endDimension
         * rather than its current dim.
         */
        fun createTapAnimation(
            gameState: GameState,
            tutorial: GameObject,
            objectToTap: GameObject,
            xOffset: Double = 0.0,
            yOffset: Double = 0.0
        ): Event.Animate {
            val creatureDim = objectToTap.endDimension

            val finalDim = creatureDim.mutableCopy()
            // non-scrollable objects are placed relative to the viewport, so remove the viewport offset
            if (!objectToTap.model.positionAttributes.scrollable) {
                finalDim.set(top = finalDim.top - gameState.viewport.top)
            }

            val xShift = (creatureDim.width * xOffset).roundToInt()
            val yShift = (creatureDim.height * yOffset).roundToInt()
            // Applied after any viewport correction, so the shift is relative to the adjusted
            // position.
            finalDim.set(left = finalDim.left + xShift, top = finalDim.top + yShift)

            // moves the tutorial to the creature.
            val animateMove = AnimationType.AnimationDataHolder(
                TutorialAnimation.createMoveAnimation(
                    pointerLocation = tutorial.dim,
                    objectToTap = finalDim,
                    animationDuration = 1600L
                ),
                animationSubject = AnimationSubject.MoveObject
            )
            // plays the tap animation on the tutorial sprite.
            val animateSprite = AnimationType.AnimationDataHolder(
                TutorialAnimation.createTapAnimation(tutorial.spriteDim), animationSubject =
                AnimationSubject.AnimateSprite
            )

            // The 1600 ms move and the sprite tap animation are bundled into one Animate event for
            // the tutorial object.
            return Event.Animate(
                tutorial,
                AnimationType.Multiple(listOf(animateMove, animateSprite))
            )
        }

        /**
         * Builds the era-2 navigation stage from these generators, listed in order. A pause ends
         * on a ModelCountTrigger for WalkingFish with a count of 2. A 10 000 ms pause follows,
         * then the instruction text box and Era2NavTutorialEventGenerator. After that the text box
         * is removed, and 50 ms later the tutorial models are removed and the next stage is
         * spawned.
         */
        private fun navToEra2(
            tutorial: GameObject,
            nextStage: Int
        ): EventGenerator {
            // The WalkingFish text is passed as an argument of the instruction text, and the box
            // is given the Era1 home background model.
            val modelToDisplay = TextBoxGameObjectModel(
                Text(
                    TextResource.KyleNavigateToEra2Instructions,
                    listOf(Text(TextResource.WalkingFish))
                ),
                GameObjectModel.Home.Background.Era1
            )
            return MultiEventGenerator(
                listOf(
                    PauseEventGenerator(
                        ModelCountTrigger(
                            StaticGameObjectModelMatcher(
                                Creature.WalkingFish
                            ),
                            2
                        )
                    ),
                    PauseEventGenerator(TimedTrigger(NAV_TUTORIAL_PAUSE)),
                    TextBoxEventGenerator(modelToDisplay),
                    Era2NavTutorialEventGenerator(tutorial),
                    RemoveModelEventGenerator(modelToDisplay),
                    TimedEventGenerator(
                        listOf(
                            Event.RemoveModel(
                                DynamicGameObjectModelMatcher(
                                    TutorialGameObjectModel()
                                )
                            ),
                            Event.Purchase.SpawnEvent(TutorialGameObjectModel(nextStage))
                        ),
                        TimedTrigger(NEXT_STAGE_PAUSE)
                    )
                )
            )
        }

        /**
         * Stage ids read by invoke(); 0 falls through to the removal branch.
         */
        const val END_TUTORIAL = 0
        const val STAGE_POP_ORBS = 1
        const val STAGE_TAP_CREATURES = 2
        const val STAGE_MERGE_CREATURES = 3
        const val STAGE_STORE_INTRO = 4
        const val STAGE_NAV_TO_ERA_1 = 5
        const val STAGE_MERGE_CREATURES_ERA_2 = 6
        const val STAGE_NAV_TO_ERA_2 = 7
        const val STAGE_CLOSE_DIALOG = 8
        const val STAGE_ENERGY_BAR_INTRO = 9
        const val STAGE_NAV_TO_ERA_1_2 = 10
    }
}
