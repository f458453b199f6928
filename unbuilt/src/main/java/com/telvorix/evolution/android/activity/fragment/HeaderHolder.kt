/*
 * Wraps a view as a bindable list row; bind receives the listing to show, a MutableLiveData that
 * carries the chosen game action, and a loader that turns bitmap requests into bitmap holders.
 */
package com.telvorix.evolution.android.activity.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.AssetLoader
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.artist.art.BitmapRequest

data class HeaderHolder(val view: View) : BindableHolder(view) {
    override fun bind(
        storeListing: StoreListing,
        selectionListener: MutableLiveData<GameAction>,
        bitmapLoader: AssetLoader<BitmapRequest, BitmapHolder>
    ) {
        TODO("not implemented")
    }
}
