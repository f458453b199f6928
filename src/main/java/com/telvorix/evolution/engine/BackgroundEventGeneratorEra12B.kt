/*
 * Builds the generator that watches for the home moving from MidLevel Era12B up to full Era13,
 * then clears the objects still in Era12B.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundEventGeneratorEra12B private constructor() {
    companion object {
        /**
         * Era13 is also the era whose auto popper is sold in world four, and the Era13 generator
         * carries the chain on from there.
         */
        operator fun invoke(): AddRemoveObjectsEventGenerator = AddRemoveObjectsEventGenerator(
            trigger = HomeTrigger(
                GameObjectModel.Home.Background.MidLevel.Era12B,
                GameObjectModel.Home.Background.Era13,
                0
            ),
            objects = listOf(
                GameObjectModel.Home.Background.MidLevel.Era12B
            ),
        )
    }
}
