/*
 * Builds an add/remove generator through a constructor-like invoke that ties the Constellations
 * animated object to a home trigger spanning the Era3 and Era4 backgrounds.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class ConstellationEventGenerator private constructor() {
    companion object {
        /**
         * The private constructor leaves this invoke as the only way to obtain the generator.
         */
        operator fun invoke(): AddRemoveObjectsEventGenerator = AddRemoveObjectsEventGenerator(
            HomeTrigger(
                GameObjectModel.Home.Background.Era3,
                GameObjectModel.Home.Background.Era4,
                0
            ),
            listOf(
                GameObjectModel.Home.Animated.Constellations
            )
        )
    }
}
