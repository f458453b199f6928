/*
 * Builds a trigger that holds only when the viewport sits in the narrow band from 0 to DELTA and,
 * at the same time, either a count trigger for Creature.WalkingFish with count WALKING_FISH_NEEDED
 * holds or a model trigger for the Era2 home background holds.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class Era2NavPromptTrigger private constructor() {

    companion object {

        /**
         * Upper bound of the viewport band, so only a viewport at or very near its start passes
         * the first half of the AND.
         */
        private const val DELTA = .001f
        private const val WALKING_FISH_NEEDED = 3

        operator fun invoke(): Trigger<TriggerResult> =
            LogicalAndTrigger(
                ViewPortTrigger(start = 0f, end = DELTA),
                LogicalOrTrigger(
                    listOf(
                        ModelCountTrigger(
                            gameObjectModelMatcher = StaticGameObjectModelMatcher(Creature.WalkingFish),
                            count = WALKING_FISH_NEEDED
                        ),
                        ModelTrigger(modelMatcher = CrystalGameObjectModelMatcher(GameObjectModel.Home.Background.Era2)),
                    )
                )
            )
    }
}
