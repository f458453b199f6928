/*
 * Builds a creature-up event generator that chooses between spawning coins and spawning hearts by
 * config. The ConfigTrigger on "creature_behavior" and "collect_energy" is negated.
 * IfElseEventGenerator is given the coin generator as its first branch and the heart generator as
 * its second. Every call builds new generators, so each result has its own CoinEndLocater sweep.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.ConfigTrigger
import com.telvorix.evolution.engine.IfElseEventGenerator
import com.telvorix.evolution.engine.NotTrigger
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.rules.EnergyProductionList
import kotlin.random.Random

class CoinOrHeartCreatureUpEventGenerator private constructor() {
    companion object {
        operator fun invoke(gameObject: GameObject, random: Random): EventGenerator {
            // The coins' end points come from the object's own CoinEndLocater. Their flux comes
            // from the caller's Random, so passing a seeded Random makes the flux repeatable.
            val coinEventGenerator = CreatureCoinSpawnEventGenerator(
                gameObject,
                CoinEndLocater(gameObject),
                RandomGoldMultiplier(),
                EnergyProductionList.invoke(),
                RandomFluxGenerator(random),
            )

            val creatureHeartSpawnEventGenerator = CreatureHeartSpawnEventGenerator.invoke(gameObject)

            val configTriggerIsCreatureBehaviorCollectEnergy =
                ConfigTrigger(
                    "creature_behavior",
                    "collect_energy",
                )

            val notCreatureBehaviorCollectEnergy = NotTrigger(configTriggerIsCreatureBehaviorCollectEnergy)

            return IfElseEventGenerator(
                notCreatureBehaviorCollectEnergy,
                coinEventGenerator,
                creatureHeartSpawnEventGenerator,
            )
        }
    }
}
