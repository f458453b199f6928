/*
 * Supplies an UpgradeParser keyed to "creature_spawn"; invoke is the only entry point.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.UpgradeParser

class CreatureSpawnCountConfigParser private constructor() {
    companion object {
        operator fun invoke(): UpgradeParser = UpgradeParser("creature_spawn")
    }
}
