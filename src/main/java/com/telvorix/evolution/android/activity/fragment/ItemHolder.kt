/*
 * Binds store listing rows by passing each listing to a shared StoreItemViewBinder. The binder
 * also receives this holder's StoreItemViewList, the selection LiveData and the bitmap loader.
 */
package com.telvorix.evolution.android.activity.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.telvorix.evolution.engine.artist.art.AssetLoader
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.artist.art.BitmapRequest

data class ItemHolder(
    val view: View,
    private val storeItemViewBinder: StoreItemViewBinder,
) : BindableHolder<ListItem>(view) {

    /**
     * Created once per holder from its view and reused by every bind call.
     */
    private val itemViewList = StoreItemViewList(
        view = view,
    )

    override fun bind(
        storeListing: ListItem,
        selectionListener: MutableLiveData<StorePurchase>,
        bitmapLoader: AssetLoader<BitmapRequest, BitmapHolder>,
    ) {
        // The cast means only StoreListing items may reach this holder; a Divider would throw
        // ClassCastException.
        storeItemViewBinder.bind(
            storeListing = storeListing as ListItem.StoreListing,
            storeItemViewList = itemViewList,
            selectionListener = selectionListener,
            bitmapLoader = bitmapLoader
        )
    }

    override fun cleanup() {

    }

}
