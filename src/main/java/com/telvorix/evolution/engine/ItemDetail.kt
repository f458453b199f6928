/*
 * Holds what an item shows: its description, its bitmap and its upgrade progress, which defaults
 * to UpgradeProgress().
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.Description

data class ItemDetail(
    val description: Description,
    val bitmapRequest: BitmapRequest,
    val progress: UpgradeProgress = UpgradeProgress()
)
