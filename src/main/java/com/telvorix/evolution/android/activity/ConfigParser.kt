/*
 * Turns one remote config key/value pair into the key paired with a ConfigHolder, choosing the
 * JSON type by the key. The holder keeps the raw string alongside the parsed value. Keys
 * containing "tier" are read as upgrade prices before the exact names are checked, and unknown
 * keys keep only the string.
 */
package com.telvorix.evolution.android.activity

import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.CreaturePriceData
import com.telvorix.evolution.engine.TimeWarpData
import com.telvorix.evolution.engine.TimeWarpPriceData
import com.telvorix.evolution.engine.UpgradePriceData
import com.telvorix.evolution.engine.action.CreatureMovementData
import com.telvorix.evolution.engine.saving.GameStateSaver

class ConfigParser {

    private val moshi = GameStateSaver.moshi

    fun parseConfig(key: String, value: String): Pair<String, ConfigHolder> {
        // This check comes first, so any key containing "tier" is parsed as UpgradePriceData,
        // whatever else it matches.
        if (key.contains("tier")) {
            val upgradePriceData =
                moshi.adapter(UpgradePriceData::class.java).fromJson(value)
            // fromJson returns null for the JSON literal null, and the !! then throws. Malformed
            // JSON throws from Moshi itself.
            val configHolder = ConfigHolder(upgradePriceData!!, value)
            return Pair(key, configHolder)
        } else {
            return when (key) {
                "creature_movement" -> {
                    val creaturePriceData =
                        moshi.adapter(CreatureMovementData::class.java).fromJson(value)
                    val configHolder = ConfigHolder(creaturePriceData!!, value)
                    Pair(key, configHolder)
                }
                "time_warp_price" -> {
                    val creaturePriceData =
                        moshi.adapter(TimeWarpPriceData::class.java).fromJson(value)
                    val configHolder = ConfigHolder(
                        creaturePriceData!!, value
                    )
                    Pair(key, configHolder)
                }
                "time_warp" -> {
                    val timeWarpData = moshi.adapter(TimeWarpData::class.java).fromJson(value)
                    val configHolder = ConfigHolder(
                        timeWarpData!!, value
                    )
                    val pair = Pair(key, configHolder)
                    // Elvis binds tighter than <=, so this reads as (timeMultiple ?: 0.0) <= 0.0.
                    // For example, 2.0 passes, while 0.0 or a negative multiple throws with the
                    // key and raw value.
                    if ((configHolder.value as? TimeWarpData)?.timeMultiple ?: 0.0 <= 0.0) {
                        throw InvalidConfigException("Bad $key: $value")
                    }
                    pair
                }
                "creature_price" -> {
                    val multiplierData =
                        moshi.adapter(CreaturePriceData::class.java).fromJson(value)
                    val configHolder =
                        ConfigHolder(multiplierData!!, value)
                    Pair(key, configHolder)
                }
                else -> {
                    // Any other key is stored unparsed, as its raw string only.
                    val configHolder = ConfigHolder(value)
                    Pair(key, configHolder)
                }
            }
        }
    }
}
