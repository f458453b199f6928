/*
 * Turns store items into reward items that hold the translated name and an image model built from
 * each item's bitmap resource.
 */
package com.telvorix.evolution.android.activity.fragment

import android.content.Context
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.engine.StoreItem

class StoreItemToRewardItemConverter(context: Context) {

    private val androidTextTranslator = AndroidTextTranslator(context)

    /**
     * The output keeps the input's order and length, and an empty list gives an empty list.
     */
    fun map(storeItems: List<StoreItem>): List<RewardItem> = storeItems.map {
        val name = androidTextTranslator.getText(it.itemDetail.description.name)
        val bitmapRequest = it.itemDetail.bitmapRequest
        RewardItem(name, PriceListToStoreListItem.bitmapResourceToImageModel(bitmapRequest.resource))
    }
}
