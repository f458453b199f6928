/*
 * Holds the four AutoPopper fields that are written to and read back from save JSON.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class AutoPopperSave(
    val interval : TimedTrigger,
    val maxPops : Int,
    val home: GameObjectModel.Home.Background,
    val active: Boolean
)
