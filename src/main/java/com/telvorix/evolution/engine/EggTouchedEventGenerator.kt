/*
 * Turns an egg-touch action into game events. When the touched egg's mission trigger reports
 * completion, it emits a mission-complete event, then spawn events for an egg box holding a
 * creature, a diamond reward and an energy symbol, and finally removes the mission object.
 * Otherwise it emits only a tap event for the mission. Reward sizes come from
 * calculateRewardValue, drawn from the action's own Random. Any other action type adds nothing.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.MissionResult
import com.telvorix.evolution.engine.action.actiontoevent.ActionToEvent
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.EnergySymbolGameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.time.PausedGameTime
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.random.Random

class EggTouchedEventGenerator private constructor() : ActionToEvent {
    companion object {
        private const val MIN_REWARD = 3
        private const val COEFFICIENT = 7.0
        private const val EXPONENT = 2.0

        private val singleton = EggTouchedEventGenerator()
        operator fun invoke() = singleton
    }

    /**
     * Squaring a uniform draw in [0,1) skews results toward the low end; after rounding and the +3
     * the result lies in 3..10, e.g. 0.5 → 0.25·7 = 1.75 → 2 → 5.
     */
    private fun calculateRewardValue(random: Random) = ((random.nextDouble().pow(EXPONENT) * COEFFICIENT).roundToLong()) + MIN_REWARD

    override fun createEvents(events: MutableList<Event>, gameState: GameState, action: GameAction) {
        if (action is GameAction.EggTouched) {
            //Handle the mission complete
            val missionTrigger = action.mission.trigger
            if (missionTrigger.shouldTrigger(PausedGameTime(), gameState) == MissionResult.Complete) {
                val best = gameState.history.bestMerge
                // The spawned level is capped at the highest listed creature level, e.g. bestMerge
                // 12 with a top level of 10 spawns a level-10 creature; first throws if no listed
                // creature has exactly that level.
                val max = PriceListGenerator.createCreatureList().maxOf { it.level }
                val baseLevel = min(best, max)
                val toSpawn = PriceListGenerator.createCreatureList().first {
                    it.level == baseLevel
                }
                val random = action.random
                val reward = GameObjectModel.RewardDiamond(Diamonds(calculateRewardValue(random)))
                val energy =
                    PriceListGenerator.bestCreatureGold(gameState) * 3600 * calculateRewardValue(random)
                val gold = EnergySymbolGameObjectModel(energy)
                // The cast throws ClassCastException if the chosen creature's home is not a
                // Background.
                val home = toSpawn.home as GameObjectModel.Home.Background
                events.add(Event.MissionComplete(listOf(toSpawn, reward, gold), home))
                events.add(
                    Event.Purchase.SpawnEvent(
                        (GameObjectModel.Box(
                            toSpawn,
                            BitmapRequest.EggBottom,
                            GameObjectModel.ArtifactEggMiddle,
                            GameObjectModel.ArtifactEggTop
                        ))
                    )
                )
                events.add(Event.Purchase.SpawnEvent(reward))
                events.add(Event.Purchase.SpawnEvent(gold))
                val missionObject = action.missionObject
                events.add(Event.RemoveObject(missionObject))
            } else {
                //Alert the mission object that its been tapped.
                events.add(Event.Tap(action.mission))
            }
        }
    }
}
