/*
 * Builds an AddRemoveObjectsEventGenerator for the cloud city scenery. A HomeTrigger configured
 * with the Era7 background as viewport object, the Era8 background for size increase and evolution
 * 0 decides when the four listed objects are added or removed.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class CloudCityEventGenerator private constructor() {
    companion object {
        /**
         * Returns a fresh generator on every call; nothing is shared between calls.
         */
        operator fun invoke(): AddRemoveObjectsEventGenerator {
            return AddRemoveObjectsEventGenerator(
                trigger = HomeTrigger(
                    viewPortObject = GameObjectModel.Home.Background.Era7,
                    increaseBackgroundSize = GameObjectModel.Home.Background.Era8,
                    viewPortEvolution = 0
                ),
                objects = listOf(
                    GameObjectModel.Home.CloudCity,
                    GameObjectModel.Home.Animated.RoundAirship,
                    GameObjectModel.Home.Animated.Lightning1,
                    GameObjectModel.Home.Animated.Lightning2,
                )
            )
        }
    }
}
