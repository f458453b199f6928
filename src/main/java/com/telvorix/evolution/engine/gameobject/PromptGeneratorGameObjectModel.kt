/*
 * Declares an invisible object model that cannot be selected, registered under the PromptGenerator
 * id.
 */
package com.telvorix.evolution.engine.gameobject

object PromptGeneratorGameObjectModel : GameObjectModel(
    positionAttributes = PositionAttributes(
        selectable = false,
    ),
    artistType = ArtistType.Invisible,
    id = GameObjectModelId.PromptGenerator,
)
