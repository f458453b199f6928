/*
 * Feeds a RecyclerView with store listings and tier dividers, diffing list updates with a shared
 * callback so that only changed rows rebind. Each position's item decides its view type, and the
 * view type decides which holder class is created. Binding hands the holder the item along with
 * the selection LiveData and the bitmap loader. Holders are asked to clean up both when detached
 * from the window and when recycled.
 */
package com.telvorix.evolution.android.activity.fragment

import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.telvorix.evolution.R
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.engine.artist.art.AssetLoader
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.artist.art.BitmapRequest

class StoreAdapter(
    private val selectionListener: MutableLiveData<StorePurchase>,
    private val bitmapLoader: AssetLoader<BitmapRequest, BitmapHolder>,
    private val androidLayoutInflater: AndroidLayoutInflater,
    private val androidTextTranslator: AndroidTextTranslator,
    private val header: Boolean = false
) : ListAdapter<ListItem, BindableHolder<ListItem>>(diffCallback) {

    companion object {
        const val HEADER_COUNT = 1
        val diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
            // Two listings count as the same row when their descriptions match, so a listing whose
            // count or prices change is updated in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) =
                if (oldItem is ListItem.StoreListing && newItem is ListItem.StoreListing) {
                    oldItem.description() == newItem.description()
                } else {
                    oldItem == newItem
                }

            // Listings match when their active count and action prices are unchanged
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
                if (oldItem is ListItem.StoreListing && newItem is ListItem.StoreListing) {
                    (oldItem.activeItemCount == newItem.activeItemCount) and
                            (newItem.storeItem.actions.map { it.price } ==
                                    oldItem.storeItem.actions.map { it.price })
                } else {
                    // Dividers and any other items fall back to equals. In the listing branch,
                    // prices [10, 20] against [10, 25] make the contents differ and trigger a
                    // rebind even with equal active counts.
                    oldItem == newItem
                }
        }
    }

    /**
     * Type ids are negative constants. getItemType throws UnsupportedOperationException for any
     * ListItem that is neither a listing nor a divider, so every list item must be one of those
     * two.
     */
    sealed class ItemType(val id: Int) {
        object Divider : ItemType(TYPE_DIVIDER)
        object Item : ItemType(TYPE_ITEM)

        companion object {
            private const val TYPE_DIVIDER = -1
            private const val TYPE_ITEM = -2

            fun getItemType(item: ListItem): ItemType =
                when (item) {
                    is ListItem.StoreListing -> Item
                    is ListItem.Divider -> Divider
                    else -> throw UnsupportedOperationException("No Item Type")
                }
        }
    }

    private fun headerCount() = if (header) HEADER_COUNT else 0

    /**
     * A divider's id is the hash of its tier text, and a listing's id comes from a HashStoreItem
     * built from its name and tier. Each cast matches the type getItemType chose.
     */
    private fun itemToId(item: ListItem): Long =
        when (ItemType.getItemType(item)) {
            ItemType.Divider -> (item as ListItem.Divider).tier.text.hashCode().toLong()
            ItemType.Item -> (item as ListItem.StoreListing).let { HashStoreItem(it.name(), it.tier).id() }
        }

    /**
     * Reports one extra position when header is true, on top of the list size.
     */
    override fun getItemCount(): Int = super.getItemCount() + headerCount()

    override fun getItemId(position: Int): Long = itemToId(currentList[position])

    override fun getItemViewType(position: Int): Int = ItemType.getItemType(currentList[position]).id

    override fun onBindViewHolder(holder: BindableHolder<ListItem>, position: Int) =
        holder.bind(currentList[position], selectionListener, bitmapLoader)

    /**
     * Any view type other than the divider id inflates a store item row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableHolder<ListItem> =
        if (viewType == ItemType.Divider.id)
            DividerHolder(
                androidLayoutInflater.inflate(R.layout.store_divider_item, parent),
                androidTextTranslator
            )
        else ItemHolder(
            androidLayoutInflater.inflate(R.layout.store_item, parent),
            StoreItemViewBinder(androidTextTranslator)
        )

    /**
     * Cleanup is called here and again in onViewRecycled, so one holder can receive it more than
     * once.
     */
    override fun onViewDetachedFromWindow(holder: BindableHolder<ListItem>) {
        super.onViewDetachedFromWindow(holder)
        holder.cleanup()
    }

    override fun onViewRecycled(holder: BindableHolder<ListItem>) {
        super.onViewRecycled(holder)
        holder.cleanup()
    }
}
