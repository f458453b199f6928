/*
 * Identifies game object models: fixed kinds are singleton objects compared by identity, while
 * creature ids carry their model type.
 */
package com.telvorix.evolution.engine.gameobject

sealed class GameObjectModelId {
    object None : GameObjectModelId()

    object DataClass : GameObjectModelId()

    object Warp : GameObjectModelId()

    object Kyle: GameObjectModelId()

    object LittleKyle : GameObjectModelId()

    object FullShade : GameObjectModelId()

    object PromptGenerator: GameObjectModelId()

    object PopupAdGenerator : GameObjectModelId()

    object Alert : GameObjectModelId()

    object EnergyMultiplierText : GameObjectModelId()

    object EnergyMultiplierTimer : GameObjectModelId()

    object CheckMark : GameObjectModelId()

    object PurchaseHistoryManager : GameObjectModelId()

    object EnergyBar : GameObjectModelId()

    object GenericOrchestrator : GameObjectModelId()

    /**
     * As a data class, two Creature ids with an equal type are equal and hash alike, so each type
     * gives one distinct id value.
     */
    data class Creature(val type: GameObjectModel.Type) : GameObjectModelId()
}
