/*
 * Display model for a boost, built from a StoreItem: its name and description keys are translated,
 * and its bitmap resource becomes an image model.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.engine.StoreItem

data class BoostItem(
    val title: String,
    val description: String,
    val imageModel: Any
) {
    companion object {
        fun fromStoreItem(
            androidTextTranslator: AndroidTextTranslator,
            storeItem: StoreItem
        ): BoostItem {
            val title = androidTextTranslator.getText(storeItem.itemDetail.description.name)
            val description = androidTextTranslator.getText(storeItem.itemDetail.description.description)
            // imageModel is typed Any because it holds whatever
            // PriceListToStoreListItem.bitmapResourceToImageModel returns.
            val imageDrawable =
                PriceListToStoreListItem.bitmapResourceToImageModel(storeItem.itemDetail.bitmapRequest.resource)
            return BoostItem(title, description, imageDrawable)
        }
    }
}
