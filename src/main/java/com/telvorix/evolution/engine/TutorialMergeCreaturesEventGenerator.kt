/*
 * Builds the tutorial sequence that teaches merging creatures, for stage 3 in the first era or
 * stage 6 in the second. The companion's invoke fills a Data record for the stage and passes it to
 * mergeCreatures. mergeCreatures returns one MultiEventGenerator whose list holds these steps in
 * order: wait until enough creatures exist, show the merge instructions, pause, spawn an invisible
 * object carrying the merge demonstration, wait for the exit condition, remove the text box and
 * advance to the next stage. The exit condition and the text box model are each a single instance
 * shared between steps.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventGeneratorObjectInitializer
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TextBoxGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

/**
 * Generate a tutorial event generator
 */
class TutorialMergeCreaturesEventGenerator private constructor() {

    /**
     * Per-stage settings: creaturesRequired is the count given to the first pause's
     * MergeTutorialEventTrigger, and era selects both the text box background and the exit
     * condition.
     */
    data class Data(
        val gameObject: GameObject,
        val stage: Int,
        val nextStage: Int,
        val era: GameObjectModel.Home.Background,
        val creaturesRequired: Int,
        val minMergeToSkip: Int
    )

    companion object {

        /**
         * Bacteria count that the stage 3 merge tutorial waits for before it gives instructions.
         */
        const val MIN_BACTERIA_FOR_TUTORIAL = 8

        operator fun invoke(
            gameObject: GameObject,
            stage: Int,
            nextStage: Int,
        ): EventGenerator = when (stage) {
            // Stage 3: for example, invoke(obj, 3, 4) uses Era1, waits on 8 creatures and ends
            // with NextTutorialEventGenerator(3, 4).
            3 -> {
                val data = Data(
                    gameObject = gameObject,
                    stage = stage,
                    nextStage = nextStage,
                    era = GameObjectModel.Home.Background.Era1,
                    creaturesRequired = MIN_BACTERIA_FOR_TUTORIAL,
                    minMergeToSkip = Creature.Mitochondria.level
                )
                mergeCreatures(data)
            }

            // Stage 6 uses Era2 and needs only 2 creatures; any stage other than 3 or 6 throws
            // UnsupportedOperationException.
            6 -> {
                val data = Data(
                    gameObject = gameObject,
                    stage = stage,
                    nextStage = nextStage,
                    era = GameObjectModel.Home.Background.Era2,
                    creaturesRequired = 2,
                    minMergeToSkip = Creature.Salamander.level
                )
                mergeCreatures(data)
            }

            else -> throw UnsupportedOperationException("Unhandled stage $stage")
        }

        fun mergeCreatures(data: Data): EventGenerator {
            val greetingModel =
                TextBoxGameObjectModel(Text(TextResource.KyleMergeInstructions), data.era)

            // In Era1 the tutorial ends once the Microbe model-count trigger with count 1 fires;
            // in other eras it ends when the two-creature merge trigger for that era stops firing.
            val forceSpawnTrigger: Trigger<TriggerResult> = if (data.era == GameObjectModel.Home.Background.Era1) {
                ModelCountTrigger(
                    gameObjectModelMatcher = StaticGameObjectModelMatcher(Creature.Microbe),
                    count = 1
                )
            } else {
                NotTrigger(MergeTutorialEventTrigger(data.era, count = 2))
            }

            return MultiEventGenerator(
                listOf(
                    PauseEventGenerator(
                        MergeTutorialEventTrigger(
                            home = data.era,
                            count = data.creaturesRequired
                        )
                    ),
                    TextBoxEventGenerator(greetingModel),
                    PauseEventGenerator(TimedTrigger(500)),
                    OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(
                                Event.Purchase.SpawnEvent(
                                    InvisibleGameObject(),
                                    objectInitializer = EventGeneratorObjectInitializer(
                                        MergeTutorialEventGenerator(
                                            tutorial = data.gameObject,
                                            home = data.era,
                                            count = 2,
                                            exitTrigger = forceSpawnTrigger
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    PauseEventGenerator(forceSpawnTrigger),
                    RemoveModelEventGenerator(greetingModel),
                    NextTutorialEventGenerator(data.stage, data.nextStage)
                )
            )
        }
    }
}
