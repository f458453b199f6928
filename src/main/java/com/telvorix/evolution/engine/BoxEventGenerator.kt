/*
 * Builds the event generator for a box by combining three generators: a pause tied to
 * GameUnBlockedTrigger, the box-to-era animation, and a random shake. The shake only runs while
 * the box is not already animating.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.NotAnimatingTrigger
import com.telvorix.evolution.engine.action.RandomEventGenerator
import com.telvorix.evolution.engine.action.RandomTrigger
import com.telvorix.evolution.engine.action.ShakeAnimationGenerator
import com.telvorix.evolution.engine.action.WeightedItem
import com.telvorix.evolution.engine.action.WeightedRandomList
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import kotlin.random.Random

class BoxEventGenerator private constructor() {
  companion object {
    /**
     * These bound the random delay that RandomTrigger draws before each shake is allowed.
     */
    private const val MIN_TIME_BEFORE_SHAKE = 500L
    private const val MAX_TIME_BEFORE_SHAKE = 4000L

    /**
     * The weighted list holds a single item with weight 1, so the shake is the only outcome it can
     * pick. Adding more WeightedItem entries here would make the shake compete with them by
     * weight.
     */
    operator fun invoke(gameObject: GameObject, random: Random): EventGenerator =
      MultiEventGenerator(
        listOf(
          PauseEventGenerator(GameUnBlockedTrigger()),
          AnimateBoxToEraEventGenerator(gameObject),
          TriggeredEventGenerator(
            NotAnimatingTrigger(gameObject),
            RandomEventGenerator(
              WeightedRandomList(
                random,
                listOf(
                  WeightedItem(
                    ShakeAnimationGenerator(gameObject),
                    RandomTrigger(
                      MIN_TIME_BEFORE_SHAKE,
                      MAX_TIME_BEFORE_SHAKE,
                      random
                    ),
                    1
                  )
                )
              )
            )
          ),
        )
      )
  }
}
