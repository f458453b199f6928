/*
 * Exposes a flow of store items as a flow of boost items, delegating all collection to the source
 * mapped once here.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.engine.StoreItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BoostItemFlow(
    private val source: Flow<StoreItem>,
    private val androidTextTranslator: AndroidTextTranslator,
) : Flow<BoostItem> by source.map({
    /**
     * Each store item is converted with the translator as it is emitted.
     */
    BoostItem.fromStoreItem(
        androidTextTranslator,
        it,
    )
})
