/*
 * Moshi adapter that writes a PriceListGenerator as a save holding only its pricing rule, and
 * rebuilds a generator from that save.
 */
package com.telvorix.evolution.engine.saving

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.telvorix.evolution.engine.PriceListGenerator
import com.telvorix.evolution.engine.PricingRule

class PriceListGeneratorAdapter {
    @ToJson
    fun toJson(priceListGenerator: PriceListGenerator): PriceListGeneratorSave {
        return PriceListGeneratorSave(
            pricingRule = priceListGenerator.pricingRule
        )
    }

    @FromJson
    fun fromJson(priceListSave: PriceListGeneratorSave): PriceListGenerator {
        return PriceListGenerator(pricingRule = priceListSave.pricingRule)
    }

    /**
     * Moshi serializes this save shape in place of PriceListGenerator itself.
     */
    data class PriceListGeneratorSave(
        val pricingRule: PricingRule
    )
}
