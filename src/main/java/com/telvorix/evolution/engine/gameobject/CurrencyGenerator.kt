/*
 * Defines an invisible model whose initializer attaches a CurrencyCalculatorEventGenerator to each
 * object.
 */
package com.telvorix.evolution.engine.gameobject

object CurrencyGenerator : GameObjectModel(
    positionAttributes = PositionAttributes(),
    artistType = ArtistType.Invisible,
    objectInitializer = CurrencyGeneratorObjectInitializer()
)
