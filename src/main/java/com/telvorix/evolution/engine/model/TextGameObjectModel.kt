package com.telvorix.evolution.engine.model

import com.telvorix.evolution.engine.ColorObjectInitializer
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.PositionAttributes
import com.telvorix.evolution.engine.gameobject.ResourceTextProducer
import com.telvorix.evolution.engine.gameobject.TextAlign
import com.telvorix.evolution.engine.gameobject.TextArtistData

/**
 * Non-selectable text, centred horizontally and vertically, on zLayer -9. Its colour is applied
 * through ColorObjectInitializer. scrollable defaults to true and sets
 * PositionAttributes.isScrollable.
 */
data class TextGameObjectModel(
    private val text: Text,
    private val color: HSV,
    private val scrollable: Boolean = true,
) : GameObjectModel(
    positionAttributes = PositionAttributes(
        isScrollable = scrollable,
        zLayer = -9,
        selectable = false,
    ),
    artistType = ArtistType.Text(
        data =
        TextArtistData(
            textProducer = ResourceTextProducer(text),
            align = TextAlign.Center,
            centerVertical = true,
        ),
    ),
    objectInitializer = ColorObjectInitializer(color),
)
