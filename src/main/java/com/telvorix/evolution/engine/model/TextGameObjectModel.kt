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
 * PositionAttributes.scrollable.
 */
data class TextGameObjectModel(
    private val text: Text,
    private val color: HSV,
    private val scrollable: Boolean = true,
) : GameObjectModel(
    positionAttributes = PositionAttributes(
        scrollable = scrollable,
        zLayer = -9,
        selectable = false,
    ),
    artistType = ArtistType.Text(
        textArtistData =
        TextArtistData(
            textProducer = ResourceTextProducer(text),
            alignment = TextAlign.Center,
        ),
    ),
    objectInitializer = ColorObjectInitializer(color),
)
