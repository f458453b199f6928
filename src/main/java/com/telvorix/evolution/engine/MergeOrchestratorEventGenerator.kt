/*
 * Builds the timed chain of event generators that plays out a merge between two objects on the
 * board. The companion's invoke lays the steps out as one list for MultiEventGenerator: a short
 * pause, moving both objects to a shared midpoint, then resolving the merge. After that come the
 * diamond bonus, shake and energy animations, combo events, and the best-merge and era checks. The
 * other companion functions each build one of these steps, and the constants set the pause lengths
 * and combo scaling. The class itself has a private constructor, so callers only use the
 * companion.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.GenericOrchestrator
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.NullEventGenerator
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.model.TextGameObjectModel
import com.telvorix.evolution.engine.rules.EnergyProductionList
import kotlin.math.max

/**
 * The [MergeOrchestratorEventGenerator] is responsible for generating a series of events that occur when a merge is started.
 *
 * It moves the two creatures together, resolves the merge and then runs the bonus, energy, combo and best-merge events.
 */
class MergeOrchestratorEventGenerator private constructor() {

    companion object {

        /**
         * Create an [EventGenerator] that will generate a series of events that occur when a merge is started.
         *
         */
        operator fun invoke(
            gameObject: GameObject,
            mergeEvent: Event.StartMerge,
            bonus: GameObjectModel
        ): EventGenerator {
            // One end dimension is computed up front and shared by both move animations, the bonus
            // spawn and the combo events, so all of them land on the same spot.
            val finalPosition = createEndDimension(mergeEvent)
            // The combo count is read once from the start event and passed to the combo generator
            // and both CreatureMergeEventCreator calls.
            val comboCount = mergeEvent.comboCount
            // The pause after the two move animations uses mergeEvent.speed, the same value
            // createAnimation uses as the move duration. The merge object shakes first and the
            // selected object shakes one TIME_TILL_ANIMATION pause later. The last entry removes
            // the BetterCreatureAnimationEventGenerator events for gameObject.
            return MultiEventGenerator(
                listOf(
                    PauseEventGenerator(TimedTrigger(TIME_TILL_ANIMATION)),
                    AnimationOneShotEventGenerator(mergeEvent.selectedObject, createAnimation(mergeEvent.selectedObject, finalPosition, mergeEvent.speed)),
                    AnimationOneShotEventGenerator(mergeEvent.mergeObject, createAnimation(mergeEvent.mergeObject, finalPosition, mergeEvent.speed)),
                    PauseEventGenerator(TimedTrigger(mergeEvent.speed)),
                    finalMergeGenerator(mergeEvent, gameObject),
                    getBonusGenerator(bonus, finalPosition),
                    AnimationOneShotEventGenerator(mergeEvent.mergeObject, AnimationType.MergeShake),
                    PauseEventGenerator(TimedTrigger(TIME_TILL_ANIMATION)),
                    AnimationOneShotEventGenerator(mergeEvent.selectedObject, AnimationType.MergeShake),
                    createEnergyIncreaseAnimation(mergeEvent.mergeObject),
                    MergeComboEventGenerator(mergeEvent, comboCount),
                    PauseEventGenerator(TimedTrigger(PRE_COMBO_SOUND_PAUSE)),
                    OneShotEventGenerator(StaticEventGenerator(CreatureMergeEventCreator().createEvents(mergeEvent, comboCount))),
                    PauseEventGenerator(TimedTrigger(PRE_COMBO_SOUND_PAUSE)),
                    OneShotEventGenerator(StaticEventGenerator(CreatureMergeEventCreator().createMergeComboEvents(comboCount, finalPosition))),
                    PauseEventGenerator(TimedTrigger(POST_MERGE_PAUSE)),
                    LastCreatureInEraAndNotBestEventGenerator(mergeEvent),
                    ZenithFoxBestMergeEventGenerator(mergeEvent),
                    BestMergeEventGenerator(mergeEvent),
                    PostBestMergeEventGenerator(mergeEvent),
                    OneShotEventGenerator(StaticEventGenerator(BetterCreatureAnimationEventGenerator.removeEventsFor(gameObject)))
                )
            )
        }

        /**
         * Shows the gain in per-second production the merge brings. If the model is a Creature
         * with a nextCreature, that creature's rate minus the current rate is used, for example 10
         * minus 4 gives 6. Otherwise the model is compared with itself and the increase is zero.
         */
        fun createEnergyIncreaseAnimation(mergeObject: GameObject): EventGenerator {
            val creature = (mergeObject.model as? Creature)
            val upgradedCreature = creature?.nextCreature ?: mergeObject.model
            val energyIncrease =
                EnergyProductionList().currencyPerSecond(upgradedCreature) - EnergyProductionList().currencyPerSecond(mergeObject.model)
            return EnergyToBarAnimationEventGenerator(
                energyIncrease,
                mergeObject.dim,
                mergeObject.model.home
            )
        }

        /**
         * Spawns the gold-coin orchestrator and a combo label on the merge object. Currency is the
         * merge model's per-second production times GOLD_MUTIPLE, and the spawn count is
         * comboCount times SPAWN_MULITPLE. For comboCount 2 that gives 6 spawns and the label for
         * 3, the triple text.
         */
        fun createGoldCoinMergeCombo(
            mergeEvent: Event.StartMerge,
            comboCount: Int
        ): OneShotEventGenerator {
            val currencies = EnergyProductionList().currencyPerSecond(mergeEvent.mergeObject.model) * GOLD_MUTIPLE
            return OneShotEventGenerator(
                StaticEventGenerator(
                    listOf(
                        Event.Purchase.SpawnEvent(
                            GenericOrchestrator,
                            objectPositioner = CenterOnDimensionObjectPositioner(mergeEvent.mergeObject.dim),
                            objectInitializer = MergeComboEnergyOrchestratorInitializer(currencies, comboCount * SPAWN_MULITPLE)
                        ),
                        Event.Purchase.SpawnEvent(
                            TextGameObjectModel(
                                getComboText(comboCount + 1),
                                getComboColor(comboCount + 1)
                            ),
                            objectPositioner = MatchDimensionObjectPositioner(mergeEvent.mergeObject.dim),
                            objectInitializer = ComboTextObjectInitializer()
                        )
                    )
                )
            )
        }

        /**
         * Each tag counts only if it is a Merged tag whose playTime is at or beyond the current
         * game playTime; any other case counts as 0.
         */
        fun getComboCount(
            gameState: GameState,
            tag1: GameObjectTag,
            tag2: GameObjectTag
        ): Int {
            val mergeComboCount = when (tag1) {
                is GameObjectTag.Merged -> if (tag1.playTime >= gameState.playTime) tag1.comboCount else 0
                else -> 0
            }
            val creatureMergeComboCount = when (tag2) {
                is GameObjectTag.Merged -> if (tag2.playTime >= gameState.playTime) tag2.comboCount else 0
                else -> 0
            }
            // The larger of the two counts wins. For example, a tag with combo 2 still in time and
            // a tag with combo 3 already past gives 2.
            return max(mergeComboCount, creatureMergeComboCount)
        }

        fun getComboColor(comboCount: Int): HSV {
            return EraColorFactory().getMergeComboColor(comboCount)
        }

        /**
         * Counts 2 to 9 each map to a named resource. Any other value, including 0, 1 or 10 and
         * above, uses ComboExtra with the number passed as an argument.
         */
        fun getComboText(comboCount: Int): Text {
            return when (comboCount) {
                DOUBLE -> Text(TextResource.ComboDouble)
                TRIPLE -> Text(TextResource.ComboTriple)
                QUADRUPLE -> Text(TextResource.ComboQuadruple)
                QUINTUPLE -> Text(TextResource.ComboQuintuple)
                SEXTUPLE -> Text(TextResource.ComboSextuple)
                SEPTUPLE -> Text(TextResource.ComboSeptuple)
                OCTUPLE -> Text(TextResource.ComboOctuple)
                NONTUPLE -> Text(TextResource.ComboNontuple)
                else -> Text(TextResource.ComboExtra, listOf(comboCount))
            }
        }

        /**
         * GameObjectModel.ERROR marks "no bonus" and yields a one-shot generator with no events.
         * Any other model spawns a DiamondBonus centred on startDim and plays the diamond fusion
         * sound.
         */
        fun getBonusGenerator(bonus: GameObjectModel, startDim: Dimension): EventGenerator {
            return when (bonus) {
                GameObjectModel.ERROR -> OneShotEventGenerator(StaticEventGenerator(emptyList()))
                else -> OneShotEventGenerator(
                    StaticEventGenerator(
                        listOf(
                            Event.Purchase.SpawnEvent(
                                GameObjectModel.DiamondBonus(bonus),
                                objectInitializer = MergeObjectInitializer(
                                    listOf<ObjectInitializer>(
                                        CenterDimensionObjectInitializer(
                                            StaticDimensionLocator(
                                                startDim
                                            )
                                        ),
                                        FusionDiamondObjectInitializer(bonus)
                                    )
                                )
                            ),
                            Event.PlaySound(SoundTemplate.diamondFusion)
                        )
                    )
                )
            }
        }

        /**
         * The two events are only emitted when FinalMergeTrigger fires for the merge object's
         * model, and the removed object is the gameObject passed to invoke. When the trigger does
         * not fire, the null generator emits nothing.
         */
        private fun finalMergeGenerator(
            mergeEvent: Event.StartMerge,
            gameObject: GameObject
        ) =
            OneShotEventGenerator(
                IfElseEventGenerator(
                    FinalMergeTrigger(mergeEvent.mergeObject.model),
                    StaticEventGenerator(
                        listOf(
                            Event.FinalMerge,
                            Event.RemoveObject(gameObject)
                        )
                    ),
                    NullEventGenerator()
                )
            )

        /**
         * Builds a linear move from the object's current dim to endDim, timed by speed.
         */
        fun createAnimation(
            gameObject: GameObject,
            endDim: Dimension,
            speed: Long
        ): AnimationType {
            return AnimationType.AnimationDataHolder(
                AnimationData.Base(
                    updater = AnimationUpdater.Time(duration = speed),
                    transformer = AnimationTransformer.Linear(gameObject.dim, endDim)
                ), AnimationSubject.MoveObject
            )
        }

        /**
         * Left and top are the averages of the two objects' positions, so lefts of 100 and 300
         * give 200. Width and height come from the selected object's originalDim rather than its
         * current dim, so any resizing during drag is undone.
         */
        fun createEndDimension(mergeEvent: Event.StartMerge): Dimension {
            val topDim = mergeEvent.mergeObject.dim
            val bottomDim = mergeEvent.selectedObject.dim
            val left = (topDim.left + bottomDim.left) / 2
            val top = (topDim.top + bottomDim.top) / 2
            return bottomDim.mutableCopy().apply {
                set(left, top)
                set(
                    width = mergeEvent.selectedObject.originalDim.width,
                    height = mergeEvent.selectedObject.originalDim.height
                )
            }
        }

        /**
         * TIME_TILL_ANIMATION, PRE_COMBO_SOUND_PAUSE and POST_MERGE_PAUSE are the pause lengths
         * handed to TimedTrigger in invoke.
         */
        const val TIME_TILL_ANIMATION = 50L
        const val PRE_COMBO_SOUND_PAUSE = 100L
        const val POST_ANIMATION_PAUSE = 100L
        const val ANIMATION_SYNC_DELAY = 50L
        const val POST_MERGE_PAUSE = 1000L
        /**
         * Combo counts that have their own text resource in getComboText.
         */
        private const val DOUBLE = 2
        private const val TRIPLE = 3
        private const val QUADRUPLE = 4
        private const val QUINTUPLE = 5
        private const val SEXTUPLE = 6
        private const val SEPTUPLE = 7
        private const val OCTUPLE = 8
        private const val NONTUPLE = 9
        /**
         * Scaling factors for the spawn count and the currency amount in createGoldCoinMergeCombo.
         */
        private const val SPAWN_MULITPLE = 3
        private const val GOLD_MUTIPLE = 35L
    }
}
