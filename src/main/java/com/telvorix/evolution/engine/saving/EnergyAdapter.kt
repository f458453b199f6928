/*
 * On load, the Energy that Moshi parses is passed through Energy.normalize before it is returned.
 */
package com.telvorix.evolution.engine.saving

import com.squareup.moshi.FromJson
import com.telvorix.evolution.engine.Energy

class EnergyAdapter {
    @FromJson
    fun fromJson(energy: Energy) = Energy.normalize(energy)
}
