/*
 * Binds divider rows of a store list by writing the translated tier label into one text view;
 * other item kinds are ignored.
 */
package com.telvorix.evolution.android.activity.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.telvorix.evolution.R
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.engine.artist.art.AssetLoader
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.artist.art.BitmapRequest

data class DividerHolder(
    val view: View,
    private val androidTextTranslator: AndroidTextTranslator
) : BindableHolder<ListItem>(view) {

    /**
     * Looked up once per holder, so each rebind only updates its text.
     */
    private val worldNumber = view.findViewById<TextView>(R.id.tvWorld)

    override fun bind(
        storeListing: ListItem,
        selectionListener: MutableLiveData<StorePurchase>,
        bitmapLoader: AssetLoader<BitmapRequest, BitmapHolder>
    ) {
        // The holder may be handed any ListItem, so only Divider items change the label.
        if (storeListing is ListItem.Divider) {
            worldNumber.text = androidTextTranslator.getText(storeListing.tier.text)
        }
    }

    /**
     * Bind loads no bitmaps and registers nothing, so there is nothing to release here.
     */
    override fun cleanup() {

    }
}
