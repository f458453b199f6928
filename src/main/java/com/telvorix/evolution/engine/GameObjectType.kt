package com.telvorix.evolution.engine

/**
 * Refer to the docs here for details about the game object types
 * @see [com.telvorix.evolution.engine.gameobject.GameObject]
 */
sealed class GameObjectType {
    /**
     * Sealed, so a when over these four objects can be exhaustive.
     */
    object ScrollableOverlay : GameObjectType()

    object NonScrollable : GameObjectType()

    object Scrollable : GameObjectType()

    object Kinematic : GameObjectType()
}
