/*
 * Bundles one beat's production data, image request, title, subject and tokens, defaulting to the
 * upgrade store and no tokens.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest

data class BeatData(
    val productionData: CreatureProductionData,
    val bitmapRequest: BitmapRequest,
    val title: Text,
    val beatSubject: BeatSubject = BeatSubject.UpgradeStore,
    val tokens: List<Token> = listOf(),
)
