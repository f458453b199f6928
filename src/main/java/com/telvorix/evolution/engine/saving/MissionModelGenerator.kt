/*
 * Rebuilds an Artifact model from stored JSON, wrapping the saved TimedTrigger in a
 * MissionTrigger.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.action.MissionTrigger
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class MissionModelGenerator : GameObjectModelGenerator {
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        val save = GameStateSaver.adapter(MissionSave::class.java)
            .fromJson(jsonHolder.json)
        // Without a saved trigger the interval is 12*60*60*1000 = 43,200,000, which is twelve
        // hours if timePerEvent counts milliseconds; the product fits easily in an Int.
        return GameObjectModel.Fixed.Artifact(
            trigger = MissionTrigger(
                timedTrigger = save?.trigger ?: TimedTrigger(
                    timePerEvent = 12 * 60 * 60 * 1000
                )
            )
        )
    }
}
