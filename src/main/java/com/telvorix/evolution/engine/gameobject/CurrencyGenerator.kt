package com.telvorix.evolution.engine.gameobject

/**
 * Draws nothing. Its initializer gives each object a CurrencyCalculatorEventGenerator.
 */
object CurrencyGenerator : GameObjectModel(
    bitmapRequest = null,
    positionAttributes = PositionAttributes(),
    tileSpec = null,
    artistType = ArtistType.Invisible,
    id = null,
    objectInitializer = CurrencyGeneratorObjectInitializer()
)
