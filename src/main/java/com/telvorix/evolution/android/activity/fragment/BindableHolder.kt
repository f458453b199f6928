/*
 * Base RecyclerView holder for store list items. It is bound with an item, a LiveData for posting
 * a StorePurchase and a bitmap loader, and it also has a cleanup hook.
 */
package com.telvorix.evolution.android.activity.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.telvorix.evolution.engine.artist.art.AssetLoader
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.artist.art.BitmapRequest

abstract class BindableHolder<T:ListItem>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Takes any ListItem, not T, so implementations must check the type.
     */
    abstract fun bind(
        storeListing: ListItem,
        selectionListener: MutableLiveData<StorePurchase>,
        bitmapLoader: AssetLoader<BitmapRequest, BitmapHolder>
    )

    abstract fun cleanup()
}
