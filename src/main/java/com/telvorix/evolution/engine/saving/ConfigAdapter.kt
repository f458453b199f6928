/*
 * Moshi adapter that saves the config map as each holder's json string under the same key, and
 * rebuilds it on load by passing the string map through ConfigValidator.
 */
package com.telvorix.evolution.engine.saving

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.telvorix.evolution.android.activity.ConfigValidator
import com.telvorix.evolution.engine.ConfigHolder

class ConfigAdapter {
    @ToJson
    fun toJson(config: Map<String, ConfigHolder>): Map<String, String> =
        config.mapValues {
            it.value.json
        }

    @FromJson
    fun fromJson(config: Map<String, String>) = ConfigValidator().validate(config).config
}
