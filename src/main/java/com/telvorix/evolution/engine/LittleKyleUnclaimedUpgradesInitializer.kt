/*
 * Builds an initializer that centres Little Kyle on the viewport and then moves Little Kyle by
 * -1.0 relative to the upgrades button's model dimension. It then shows the unclaimed-upgrades
 * prompt at text offset -0.5, focused on the upgrades store, with a textDelay of 3000. The steps
 * are merged in that order, following the creature-store initializer's structure but with negative
 * offsets.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class LittleKyleUnclaimedUpgradesInitializer private constructor() {
    companion object {
        private const val KYLE_X_OFFSET = -1.0
        private const val TEXT_X_OFFSET = -0.5
        private const val TEXT_DELAY = 3000L
        operator fun invoke(): ObjectInitializer {
            return MergeObjectInitializer(
                listOf(
                    LittleKyleHomeObjectInitializer(),
                    MoveLittleKyleObjectInitializer(
                        xPosLocator = ModelDimensionLocator(
                            GameObjectModel.Fixed.UpgradesButton
                        ),
                        xOffset = KYLE_X_OFFSET
                    ),
                    SpeakLittleKyleObjectInitializer(
                        promptData = PromptData(
                            prompt = Text(TextResource.PromptUnclaimedUpgrades),
                            xOffset = TEXT_X_OFFSET,
                            focusSubject = KyleFocusSubject.UpgradesStore
                        ),
                        textDelay = TEXT_DELAY
                    )
                )
            )
        }
    }
}
