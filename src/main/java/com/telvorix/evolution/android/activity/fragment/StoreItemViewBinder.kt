/*
 * Fills one store item row from a StoreListing. It sets the translated name and description, wires
 * one or two purchase buttons, applies the listing's colors, loads the item icon, and shows
 * progress for incremental upgrades. Each button gets the listing colors, a label and icon for its
 * price, and a click handler that posts a StorePurchase to the shared LiveData. Icons come from
 * asset holders whose listeners push each new bitmap into the view, so images can arrive after
 * bind returns.
 */
package com.telvorix.evolution.android.activity.fragment

import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.engine.Claim
import com.telvorix.evolution.engine.Currency
import com.telvorix.evolution.engine.Max
import com.telvorix.evolution.engine.StoreItemType
import com.telvorix.evolution.engine.Token
import com.telvorix.evolution.engine.artist.art.AssetLoader
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.artist.art.BitmapListener
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.BaseDimension
import kotlin.math.roundToInt

data class StoreItemViewBinder(
    private val androidTextTranslator: AndroidTextTranslator
) {
    private fun loadBitmap(
        bitmapLoader: AssetLoader<BitmapRequest, BitmapHolder>,
        bitmapRequest: BitmapRequest,
        bitmapView: BitmapView
    ) {
        // A new holder is created on every call, and its listener sets the image each time the
        // holder reports a changed bitmap.
        bitmapLoader.createAssetHolder(bitmapRequest).apply {
            registerBitmapListener(object : BitmapListener {
                override fun onBitmapChanged(bitmapHolder: BitmapHolder) {
                    bitmapView.setImageBitmap(bitmapHolder.bitmap)
                }
            })
            // This is the source's height-to-width ratio. For a request 100 wide and 150 high it
            // is 1.5, so the requested size is 200 by 300, which keeps the icon's proportions.
            val scale = bitmapRequest.initialHeight / bitmapRequest.initialWidth
            requestSize(
                BaseDimension(
                    0,
                    0,
                    ICON_SIZE,
                    (ICON_SIZE * scale).roundToInt()
                )
            )
        }
    }

    /**
     * The button is labelled with the translated price text. Claim and Token make it glow, Max
     * hides the price icon, and any other currency loads its own bitmap.
     */
    private fun setItemCost(
        price: Currency,
        button: ButtonViewList,
        bitmapLoader: AssetLoader<BitmapRequest, BitmapHolder>
    ) {
        button.setName(androidTextTranslator.getText(price.text))
        when (price) {
            is Claim, is Token -> {
                button.setGlow(true)
            }
            is Max -> {
                button.setGlow(false)
                button.setButtonImageInvisible()
            }
            else -> {
                button.setGlow(false)
                loadBitmap(bitmapLoader, Currency.getBitmapRequest(price), button)
            }
        }
    }

    /**
     * With two or more actions, the first two go on the top and bottom buttons and the center
     * button is hidden; with one action, only the center button is used. Actions past the second
     * are never shown, and an item with no actions throws on actions[0]. Each shown button is
     * enabled only when the listing can afford that action's price.
     */
    private fun setButtons(
        storeListing: ListItem.StoreListing,
        storeItemViewList: StoreItemViewList,
        bitmapLoader: AssetLoader<BitmapRequest, BitmapHolder>,
        selectionListener: MutableLiveData<StorePurchase>
    ) {
        val actions = storeListing.storeItem.actions
        val buttonSize = actions.size
        if (buttonSize > 1) {
            setupButton(
                StorePurchase(
                    storeListing,
                    actions[0],
                    storeItemViewList.itemImage
                ),
                storeItemViewList.topButton,
                bitmapLoader,
                selectionListener,
                storeListing
            )
            setupButton(
                StorePurchase(
                    storeListing,
                    actions[1],
                    storeItemViewList.itemImage
                ),
                storeItemViewList.bottomButton,
                bitmapLoader,
                selectionListener,
                storeListing
            )
            storeItemViewList.topButton.setVisibility(View.VISIBLE)
            storeItemViewList.topButton.setEnabled(storeListing.isAffordable(actions[0].price))
            // INVISIBLE, unlike GONE, keeps the hidden button's space in the layout.
            storeItemViewList.centerButton.setVisibility(View.INVISIBLE)
            storeItemViewList.bottomButton.setVisibility(View.VISIBLE)
            storeItemViewList.bottomButton.setEnabled(storeListing.isAffordable(actions[1].price))
        } else {
            setupButton(
                StorePurchase(
                    storeListing,
                    actions[0],
                    storeItemViewList.itemImage
                ),
                storeItemViewList.centerButton,
                bitmapLoader,
                selectionListener,
                storeListing
            )
            storeItemViewList.topButton.setVisibility(View.INVISIBLE)
            storeItemViewList.centerButton.setVisibility(View.VISIBLE)
            storeItemViewList.centerButton.setEnabled(storeListing.isAffordable(actions[0].price))
            storeItemViewList.bottomButton.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Each button carries its own StorePurchase, so a click reports which of the listing's actions
     * was chosen.
     */
    private fun setupButton(
        storePurchase: StorePurchase,
        button: ButtonViewList,
        bitmapLoader: AssetLoader<BitmapRequest, BitmapHolder>,
        selectionListener: MutableLiveData<StorePurchase>,
        storeListing: ListItem.StoreListing
    ) {
        with(storeListing.colors) {
            button.setTints(outlineColor, insideColor)
        }
        setItemCost(storePurchase.purchase.price, button, bitmapLoader)
        setOnclickListener(button, selectionListener, storePurchase)
    }

    private fun setOnclickListener(
        button: ButtonViewList,
        selectionListener: MutableLiveData<StorePurchase>,
        storePurchase: StorePurchase
    ) {
        button.setOnClickListener {
            // postValue can be called from any thread and delivers on the main thread; if several
            // clicks post before delivery, observers see only the last one.
            selectionListener.postValue(storePurchase)
        }
    }

    fun bind(
        storeListing: ListItem.StoreListing,
        storeItemViewList: StoreItemViewList,
        selectionListener: MutableLiveData<StorePurchase>,
        bitmapLoader: AssetLoader<BitmapRequest, BitmapHolder>
    ) {
        storeItemViewList.setName(androidTextTranslator.getText(storeListing.name()))
        storeItemViewList.setDescription(androidTextTranslator.getText(storeListing.description()))

        setButtons(storeListing, storeItemViewList, bitmapLoader, selectionListener)

        with(storeListing.colors) {
            storeItemViewList.setTints(outlineColor, insideColor)
        }

        loadBitmap(bitmapLoader, storeListing.bitmapRequest(), storeItemViewList)

        // Every Upgrade subtype, Incremental included, gets the fixed extra tint on top of the
        // listing colors. Other types have it cleared, so a tint from an earlier bind of the same
        // row does not remain.
        if (
            storeListing.type() is StoreItemType.Upgrade
        ) {
            storeItemViewList.setTint(Color.parseColor("#a6d9b8"))
        } else {
            storeItemViewList.clearTint()
        }

        if (storeListing.type() is StoreItemType.Upgrade.Incremental) {
            val progress = storeListing.storeItem.itemDetail.progress
            // ProgressBar clamps progress to max, so max is set first and the value is not clamped
            // by an old range. Example: max 5 and current 2 shows the bar two-fifths full.
            storeItemViewList.progressBar.max = progress.max
            storeItemViewList.progressBar.progress = progress.current
            storeItemViewList.progressBar.visibility = View.VISIBLE
            storeItemViewList.progressText.text = androidTextTranslator.getText(progress.text)
            storeItemViewList.progressText.visibility = View.VISIBLE
        } else {
            storeItemViewList.progressBar.visibility = View.INVISIBLE
            storeItemViewList.progressText.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * This is the base size requested for both the item image and the price icons, and heights
         * are scaled from it.
         */
        private const val ICON_SIZE = 200
    }
}
