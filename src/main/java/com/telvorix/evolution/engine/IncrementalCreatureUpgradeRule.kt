/*
 * Returns a new BaseProductionRule built from Energy.ZERO on each call.
 */
package com.telvorix.evolution.engine

class IncrementalCreatureUpgradeRule private constructor() {
    companion object {
        operator fun invoke(): BaseProductionRule =
            BaseProductionRule(
                Energy.ZERO
            )
    }
}
