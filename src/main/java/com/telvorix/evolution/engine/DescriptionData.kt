/*
 * Holds the icon request plus the title and description text resources for one description.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.artist.art.BitmapRequest

data class DescriptionData(
    val bitmapRequest: BitmapRequest,
    val titleText: TextResource,
    val descriptionText: TextResource
)
