/*
 * Builds the availability rule for a magnet offer by ANDing the data's own rule with a magnet
 * model check that depends on the item level.
 */
package com.telvorix.evolution.engine

class MagnetItemRule private constructor() {
    companion object {
        operator fun invoke(magnetData: MagnetData): ItemRule {
            // Level One negates a matcher for any magnet at this home (the interval defaults to
            // the wildcard). Higher levels instead need a magnet at this home whose interval is
            // greater than the offer's.
            return if(magnetData.itemLevel == ItemLevel.One)
                LogicalAndItemRule(
                    listOf(magnetData.rule,
                        NotItemRule(ModelItemRule(
                            MagnetModelMatcher(home = magnetData.home)))
                    )
                )
                else LogicalAndItemRule(
                    listOf(
                        magnetData.rule,
                        ModelItemRule(MagnetModelMatcher(listOf(
                            MagnetHomeMatcher(magnetData.home),
                            MagnetIntervalGreaterThanMatcher(magnetData.interval)
                        ))
                        )
                    )
                )
        }
    }
}
