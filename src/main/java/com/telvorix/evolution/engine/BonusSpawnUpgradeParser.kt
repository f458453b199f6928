/*
 * Maps each of the nine tiers to an UpgradeParser keyed by that tier's creature_spawn name,
 * creating a new parser on every call.
 */
package com.telvorix.evolution.engine

class BonusSpawnUpgradeParser private constructor(){
    companion object{
        /**
         * Any Tier other than One through Nine throws UnsupportedOperationException, so a new tier
         * needs its own branch here.
         */
        operator fun invoke(tier: Tier): UpgradeParser = when(tier){
            Tier.One -> UpgradeParser("creature_spawn_tier1")
            Tier.Two -> UpgradeParser("creature_spawn_tier2")
            Tier.Three -> UpgradeParser("creature_spawn_tier3")
            Tier.Four -> UpgradeParser("creature_spawn_tier4")
            Tier.Five -> UpgradeParser("creature_spawn_tier5")
            Tier.Six -> UpgradeParser("creature_spawn_tier6")
            Tier.Seven -> UpgradeParser("creature_spawn_tier7")
            Tier.Eight -> UpgradeParser("creature_spawn_tier8")
            Tier.Nine -> UpgradeParser("creature_spawn_tier9")
            else -> throw UnsupportedOperationException()
        }
    }
}
