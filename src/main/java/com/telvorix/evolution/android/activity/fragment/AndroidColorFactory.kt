/*
 * Builds ListingColors for a purchase: the same fixed background plus a model color converted to
 * an Android color int, using a new EraColorFactory on each createColor call.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.EraColorFactory
import com.telvorix.evolution.engine.action.GameAction

class AndroidColorFactory(
    private val androidColorTranslator: AndroidColorTranslator = AndroidColorTranslator()
) : ColorFactory {

    private fun getColors(
        purchase: GameAction.Purchase,
        colorFactory: EraColorFactory
    ): ListingColors {
        val backgroundColor = androidColorTranslator.parseColor("#4d8060")
        // Spawn purchases take their color from a model their generator creates on this call;
        // every other purchase uses UPGRADE_COLOR.
        val modelColor = when (purchase) {
            is GameAction.Purchase.SpawnObjectAction -> {
                colorFactory.createColor(purchase.modelGenerator.createModel()).let {
                    androidColorTranslator.createColor(it)
                }
            }

            else -> androidColorTranslator.createColor(
                EraColorFactory.UPGRADE_COLOR
            )
        }
        return ListingColors(backgroundColor, modelColor)
    }

    override fun createColor(purchase: GameAction.Purchase): ListingColors {
        return getColors(purchase, EraColorFactory())
    }

}
