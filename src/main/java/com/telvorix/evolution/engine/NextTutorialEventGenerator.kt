/*
 * Builds the generator that moves the tutorial from one stage to the next. A TimedTrigger given 50
 * gates a one-shot static list of three events: spawn a tutorial-complete text message, remove the
 * TutorialGameObjectModel for currentStage, and spawn the one for nextStage.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.AlphaObjectInitializer
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.TextBitmapGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel

class NextTutorialEventGenerator private constructor() {
    companion object {
        /**
         * The scale factor given to SizeAdjustObjectInitializer to enlarge the completion message
         * text.
         */
        private const val TEXT_SIZE_INCREASE: Double = 2.2
        /**
         * The message's initializers are merged into one MergeObjectInitializer. The message
         * starts at alpha 0, is scaled by 2.2, centered with zero offsets and colored white, and
         * is also given to TutorialCompleteMessageObjectInitializer.
         */
        operator fun invoke(currentStage: Int, nextStage: Int): EventGenerator =
            TriggeredEventGenerator(
                TimedTrigger(50),
                OneShotEventGenerator(
                    StaticEventGenerator(
                        listOf(
                            Event.Purchase.SpawnEvent(
                                model = TextBitmapGameObjectModel(Text(
                                    TextResource.TutorialCompleteMessage)),
                                objectInitializer = MergeObjectInitializer(
                                    listOf(
                                        AlphaObjectInitializer(0),
                                        SizeAdjustObjectInitializer(TEXT_SIZE_INCREASE),
                                        CenterOnScreenObjectInitializer(0f, 0f),
                                        ColorObjectInitializer(HSV.WHITE),
                                        TutorialCompleteMessageObjectInitializer()
                                    )
                                )
                            ),
                            Event.RemoveModel(TutorialGameObjectModel(currentStage)),
                            Event.Purchase.SpawnEvent(TutorialGameObjectModel(nextStage))
                        )
                    )
                )
            )
    }

}
