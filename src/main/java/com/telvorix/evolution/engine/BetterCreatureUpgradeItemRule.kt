/*
 * Maps each tier from One to Nine to a BeatsRule on its matching BetterCreatureTier beat.
 * BetterCreatureUpgrade uses this as the rule for that tier's store item.
 */
package com.telvorix.evolution.engine

internal class BetterCreatureUpgradeItemRule private constructor() {
    companion object {
        operator fun invoke(tier: Tier): ItemRule {
            val beatEntry1 = when (tier) {
                Tier.One -> BeatsRule(Beat.BetterCreatureTier1)
                Tier.Two -> BeatsRule(Beat.BetterCreatureTier2)
                Tier.Three -> BeatsRule(Beat.BetterCreatureTier3)
                Tier.Four -> BeatsRule(Beat.BetterCreatureTier4)
                Tier.Five -> BeatsRule(Beat.BetterCreatureTier5)
                Tier.Six -> BeatsRule(Beat.BetterCreatureTier6)
                Tier.Seven -> BeatsRule(Beat.BetterCreatureTier7)
                Tier.Eight -> BeatsRule(Beat.BetterCreatureTier8)
                Tier.Nine -> BeatsRule(Beat.BetterCreatureTier9)
                else -> {
                    // Any other tier throws UnsupportedOperationException naming the tier, so a
                    // new tier needs its own Beat entry here.
                    throw UnsupportedOperationException("Tier not implemented $tier")
                }
            }
            return beatEntry1
        }
    }
}
