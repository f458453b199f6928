/*
 * Defines the closed set of tags a game object can carry; only Speed and Merged hold values.
 */
package com.telvorix.evolution.engine.gameobject

sealed class GameObjectTag {
    object None : GameObjectTag()
    object Active : GameObjectTag()
    object PreMerge : GameObjectTag()
    object Energized : GameObjectTag()
    data class Speed(val speed: Double) : GameObjectTag()
    data class Merged(val playTime: Long, val comboCount: Int) : GameObjectTag()
}
