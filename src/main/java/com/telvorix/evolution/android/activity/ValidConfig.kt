/*
 * Holds a ConfigHolder map keyed by string together with a list of InvalidConfigException values.
 */
package com.telvorix.evolution.android.activity

import com.telvorix.evolution.engine.ConfigHolder

data class ValidConfig(
    val config: Map<String, ConfigHolder>,
    val exceptions: List<InvalidConfigException>
)
