/*
 * Holds fixed sample store data: one shared StorePurchaseB and six CreatureListItem rows that all
 * point at it. The rows alternate between a Microbe and a Fish text and mix Diamonds, Energy and
 * Ad costs. The last Boolean is true in four rows and false in two, so both states can be seen
 * side by side.
 */
package com.telvorix.evolution.ui

import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.fragment.StorePurchaseB
import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.Free
import com.telvorix.evolution.engine.ItemDetail
import com.telvorix.evolution.engine.StoreItem
import com.telvorix.evolution.engine.StoreItemType
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

/**
 * The private constructor stops instances being made, so the data is reached only through the
 * companion object's properties.
 */
class TestStoreItems private constructor() {
    companion object {
        /**
         * A single purchase is built once: a Creature item with a default Text() name, a
         * BitmapRequest.Error image and an empty list, paired with MoreGold at a Free() cost.
         * Every row below reuses this same instance.
         */
        val storePurchase = StorePurchaseB(
            StoreItem(
                ItemDetail(Description(name = Text()), BitmapRequest.Error),
                StoreItemType.Creature,
                listOf()
            ),
            GameAction.Purchase.MoreGold(
                Free()
            )
        )
        /**
         * Every row uses R.drawable.error as its image. The earnings lines are literal strings
         * with embedded newlines, so values like 24e123 are shown as written and never computed
         * here.
         */
        val items = listOf<StoreListItem.CreatureListItem>(
            StoreListItem.CreatureListItem(
                R.drawable.error,
                "Microbe",
                "Earns:\n24e123/hour\nRaised: 14",
                Diamonds(145),
                storePurchase,
                true
            ),
            StoreListItem.CreatureListItem(
                R.drawable.error,
                "Fish",
                "Earns:\n12e23/hour\nRaised: 3",
                Energy(5412, 8),
                storePurchase,
                true
            ),
            StoreListItem.CreatureListItem(
                R.drawable.error,
                "Microbe",
                "Earns:\n24e123/hour\nRaised: 14",
                Ad(),
                storePurchase,
                true
            ),  StoreListItem.CreatureListItem(
                R.drawable.error,
                "Fish",
                "Earns:\n12e23/hour\nRaised: 3",
                Energy(5412, 8),
                storePurchase,
                false
            ),
            StoreListItem.CreatureListItem(
                R.drawable.error,
                "Microbe",
                "Earns:\n24e123/hour\nRaised: 14",
                Diamonds(145),
                storePurchase,
                true
            ),
            StoreListItem.CreatureListItem(
                R.drawable.error,
                "Fish",
                "Earns:\n12e23/hour\nRaised: 3",
                Energy(5412, 8),
                storePurchase,
                false
            )
        )

    }
}
