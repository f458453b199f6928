/*
 * Maps each of tiers One through Eight to a BeatsRule on that tier's BetterCreature beat, which
 * gives the item rule for that tier's incremental creature upgrade.
 */
package com.telvorix.evolution.engine

class IncrementalCreatureItemRule private constructor() {
    companion object {
        /**
         * Any other tier throws UnsupportedOperationException as soon as the rule is built.
         */
        operator fun invoke(tier: Tier): ItemRule = when (tier) {
            Tier.One -> BeatsRule(Beat.BetterCreatureTier1)
            Tier.Two -> BeatsRule(Beat.BetterCreatureTier2)
            Tier.Three -> BeatsRule(Beat.BetterCreatureTier3)
            Tier.Four -> BeatsRule(Beat.BetterCreatureTier4)
            Tier.Five -> BeatsRule(Beat.BetterCreatureTier5)
            Tier.Six -> BeatsRule(Beat.BetterCreatureTier6)
            Tier.Seven -> BeatsRule(Beat.BetterCreatureTier7)
            Tier.Eight -> BeatsRule(Beat.BetterCreatureTier8)
            else -> throw UnsupportedOperationException("Tier not implemented $tier")
        }
    }
}
