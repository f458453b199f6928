/*
 * Builds a generator on the Era4 background, with Creature.BionicFox.level as viewPortEvolution
 * and Era4B as the next background. It lists a space station, a rocket spawner, and the
 * interplanetary ship's body, boosters, nose cone and their flames.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.HomeTrigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

internal class BackgroundEventGeneratorEra4LateGame private constructor() {
    companion object {
        /**
         * The side nose-cone pieces are not listed here, because
         * BackgroundEventGeneratorEra4BLateGame lists them, keyed on Era4B at the ZenithFox level.
         */
        operator fun invoke() = AddRemoveObjectsEventGenerator(
            HomeTrigger(
                viewPortObject = GameObjectModel.Home.Background.Era4,
                viewPortEvolution = Creature.BionicFox.level,
                increaseBackgroundSize = GameObjectModel.Home.Background.MidLevel.Era4B,
            ),
            listOf(
                GameObjectModel.Home.Animated.SpaceStation,
                GameObjectModel.Home.RocketSpawner,
                GameObjectModel.Home.Animated.InterplanetaryShipBodyFlame,
                GameObjectModel.Home.Animated.InterplanetaryShipBody,
                GameObjectModel.Home.Animated.InterplanetaryBoosterLeft,
                GameObjectModel.Home.Animated.InterplanetaryBoosterRight,
                GameObjectModel.Home.Animated.InterplanetaryBoosterBehind,
                GameObjectModel.Home.Animated.InterplanetaryShipNoseCone,
                GameObjectModel.Home.Animated.InterplanetaryShipNoseConeFlame,
            )
        )
    }
}
