/*
 * Builds an initializer that moves Little Kyle to offset -0.8 from the era-two navigation button.
 * It then shows the era-two navigation prompt at text offset -0.3, focused on that button, with a
 * textDelay of 3000. It has no centering step of its own; LittleKyleNavEra2ObjectInitializer
 * places one in front of it.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectInitializer

class LittleKyleNav2ButtonObjectInitializer private constructor() {
    companion object {
        private const val KYLE_X_OFFSET = -0.8
        private const val TEXT_X_OFFSET = -0.3
        private const val TEXT_DELAY = 3000L
        operator fun invoke(): ObjectInitializer {
            // Each call builds a new EraTwoNavButtonGameObjectModel for the locator.
            val xPosLocator = ModelDimensionLocator(EraTwoNavButtonGameObjectModel())
            return MergeObjectInitializer(
                listOf(
                    MoveLittleKyleObjectInitializer(
                        xPosLocator = xPosLocator,
                        xOffset = KYLE_X_OFFSET
                    ),
                    SpeakLittleKyleObjectInitializer(
                        promptData = PromptData(
                            prompt = Text(TextResource.PromptNavEra2),
                            xOffset = TEXT_X_OFFSET,
                            focusSubject = KyleFocusSubject.Era2NavButton
                        ),
                        textDelay = TEXT_DELAY
                    )
                )
            )
        }
    }
}
