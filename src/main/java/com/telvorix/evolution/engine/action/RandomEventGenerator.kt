/*
 * Keeps one weighted-random generator active, polling its trigger on each call; when the trigger
 * returns DoSomething, it returns that generator's events and draws a new active one, otherwise it
 * returns an empty list.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.time.GameTime

data class RandomEventGenerator(private val actionGeneratorList: WeightedRandomList<EventGeneratorTriggerPair>) : EventGenerator {

  private var activeGenerator = actionGeneratorList.next()
  override fun generateEvents(gameTime: GameTime, gameState: GameState): List<Event> {
    return if (activeGenerator.item.shouldTrigger(gameTime, gameState) == TriggerResult.DoSomething) {
      val eventList = activeGenerator.item.generateEvents(gameTime, gameState)
      // The next generator is drawn only after one fires, so a generator that never fires stays
      // active.
      activeGenerator = actionGeneratorList.next()
      eventList
    } else emptyList()

  }
}
