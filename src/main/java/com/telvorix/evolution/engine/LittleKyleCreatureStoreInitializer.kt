/*
 * Builds the initializer that first centres Little Kyle on the viewport with the home settings. It
 * then moves Little Kyle relative to the store button, and finally has Little Kyle speak the given
 * text with the creature store as focus subject. The three steps go into one merge initializer in
 * that order.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class LittleKyleCreatureStoreInitializer private constructor() {
    companion object {
        private const val KYLE_X_OFFSET = 1.0
        private const val TEXT_X_OFFSET = 0.5
        private const val TEXT_DELAY = 3000L
        operator fun invoke(text: Text): ObjectInitializer {
            // The x position comes from the store button model's dimension with offset 1.0. The
            // prompt uses text offset 0.5 and a textDelay of 3000.
            return MergeObjectInitializer(
                listOf(
                    LittleKyleHomeObjectInitializer(),
                    MoveLittleKyleObjectInitializer(
                        xPosLocator = ModelDimensionLocator(GameObjectModel.Fixed.StoreButton()),
                        xOffset = KYLE_X_OFFSET
                    ),
                    SpeakLittleKyleObjectInitializer(
                        promptData = PromptData(
                            prompt = text,
                            xOffset = TEXT_X_OFFSET,
                            focusSubject = KyleFocusSubject.CreatureStore
                        ),
                        textDelay = TEXT_DELAY
                    )
                )
            )
        }
    }
}
