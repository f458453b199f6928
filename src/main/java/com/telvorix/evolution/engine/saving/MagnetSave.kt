/*
 * Stored magnet fields; none is nullable or defaulted, so the JSON must supply each one.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Background
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class MagnetSave(
    val interval: TimedTrigger,
    val active: Boolean,
    val home: Background
)
