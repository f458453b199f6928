/*
 * Supplies an UpgradeParser for the whole "sprite_time" upgrade key.
 */
package com.telvorix.evolution.engine

class SpriteTimeUpgradeParser private constructor() {
    companion object {
        operator fun invoke(): UpgradeParser {
            return UpgradeParser("sprite_time")
        }
    }
}
