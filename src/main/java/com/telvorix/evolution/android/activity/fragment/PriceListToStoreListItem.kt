/*
 * Turns an engine PriceList into the flat row list a store screen displays. StoreItemSorter first
 * orders the price list into dividers and listings. map then converts each divider to a tier row
 * and each listing to a creature row, translating the name and description and resolving the
 * item's bitmap into an asset URI string or a resource id.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.engine.PriceList
import com.telvorix.evolution.engine.UpgradeProgress
import com.telvorix.evolution.engine.artist.art.BitmapResource
import com.telvorix.evolution.ui.StoreListItem
import com.telvorix.evolution.ui.StoreListItemProgress

data class PriceListToStoreListItem(private val androidTextTranslator: AndroidTextTranslator) {

    private val storeItemSorter = StoreItemSorter(AndroidColorFactory())

    private fun storeListingToStoreListItem(storeListing: ListItem.StoreListing): StoreListItem.CreatureListItem
    {
        val storeItem = storeListing.storeItem
        val imageModel = bitmapResourceToImageModel(storeItem.itemDetail.bitmapRequest.resource)
        val name = androidTextTranslator.getText(storeItem.itemDetail.description.name)
        val description =
            androidTextTranslator.getText(storeItem.itemDetail.description.description)
        // Only the last action is offered, and its price drives both the shown price and
        // affordability; an empty actions list makes last() throw NoSuchElementException.
        val action = storeItem.actions.last()
        // A default UpgradeProgress counts as never bought, so such items get
        // StoreListItemProgress.None.
        val hasBeenPurchasedAtLeastOnce = storeItem.itemDetail.progress != UpgradeProgress()
        val storeItemProgress = if(hasBeenPurchasedAtLeastOnce) {
            StoreListItemProgress.Progress(
                storeItem.itemDetail.progress
            )
        } else {
            StoreListItemProgress.None
        }

        return StoreListItem.CreatureListItem(
            imageModel = imageModel,
            name = name,
            description = description,
            price = action.price,
            storePurchase = StorePurchaseB(storeItem, action),
            isAffordable = storeListing.isAffordable(action.price),
            progress = storeItemProgress,
            tint = storeItem.itemDetail.bitmapRequest.tintable,
        )
    }

    private fun dividerToStoreListItem(divider: ListItem.Divider) : StoreListItem.TierListItem
    {
        return StoreListItem.TierListItem(divider.tier)
    }

    fun map(priceList: PriceList): List<StoreListItem> {
        val listItems = storeItemSorter.createList(priceList)
        return listItems.map {
            // The when is used as an expression without else, so any new ListItem subtype needs a
            // branch here.
            when (it) {
                is ListItem.Divider -> dividerToStoreListItem(it)
                is ListItem.StoreListing -> storeListingToStoreListItem(it)
            }
        }
    }

    companion object {
        fun bitmapResourceToImageModel(bitmapResource: BitmapResource): Any {
            return when (bitmapResource) {
                is BitmapResource.AndroidSvgAsset -> {
                    "file:///android_asset/${bitmapResource.fileName}"
                }
                is BitmapResource.AndroidPng -> {
                    bitmapResource.resourceId
                }
                else -> throw NotImplementedError(bitmapResource.toString())
            }
        }
    }
}
