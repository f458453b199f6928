/*
 * Builds an initializer that moves Little Kyle relative to the upgrades button, with offset -1.0,
 * and then shows the merge prompt. The prompt has text offset 0.3, no focus subject and a
 * textDelay of 3000. Unlike the creature-store and unclaimed-upgrades initializers, it has no
 * home-centering step.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class LittleKyleMergeEra2ObjectInitializer private constructor() {
    companion object {
        private const val KYLE_X_OFFSET = -1.0
        private const val TEXT_X_OFFSET = 0.3
        private const val TEXT_DELAY = 3000L
        operator fun invoke(): ObjectInitializer {
            // The upgrades button's model locator is wrapped in ViewPortOffsetDimensionLocator
            // here, whereas the unclaimed-upgrades initializer uses it unwrapped.
            val xPosLocator = ViewPortOffsetDimensionLocator(
                ModelDimensionLocator(
                    GameObjectModel.Fixed.UpgradesButton
                )
            )
            return MergeObjectInitializer(
                listOf(
                    MoveLittleKyleObjectInitializer(
                        xPosLocator = xPosLocator,
                        xOffset = KYLE_X_OFFSET
                    ),
                    SpeakLittleKyleObjectInitializer(
                        promptData = PromptData(
                            prompt = Text(TextResource.PromptMerge),
                            xOffset = TEXT_X_OFFSET,
                            focusSubject = KyleFocusSubject.None
                        ),
                        textDelay = TEXT_DELAY
                    )
                )
            )
        }
    }
}
