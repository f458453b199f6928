/*
 * Rebuilds an AutoPopper from saved JSON: the holder's json text is parsed into an AutoPopperSave
 * through the shared GameStateSaver adapter, and the model is built from its fields.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class AutoPopperModelGenerator : GameObjectModelGenerator {
    override fun generateModel(jsonHolder: TypedJsonHolder<GameObjectModel.Type>): GameObjectModel {
        val autoPopper = GameStateSaver.adapter(AutoPopperSave::class.java).fromJson(jsonHolder.json)
        // If parsing yields null, every argument takes its default: TimedTrigger(1), maxPops 0,
        // home Era1 and active true.
        return AutoPopper(
            autoPopper?.interval ?: TimedTrigger(1),
            autoPopper?.maxPops ?: 0,
            autoPopper?.home ?: GameObjectModel.Home.Background.Era1,
            autoPopper?.active ?: true
        )
    }
}
