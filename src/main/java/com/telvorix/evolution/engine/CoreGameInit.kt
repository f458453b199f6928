/*
 * Supplies the game's base object setup: one GameObjectInit that registers the SortObjects model
 * at priority 1.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.demo.GameObjectInit
import com.telvorix.evolution.engine.game.GameInit
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class CoreGameInit : GameInit {
    /**
     * Because this is a getter, every read builds a new one-element list.
     */
    override val gameObjectModels: List<GameObjectInit> get() {
        return listOf(
            GameObjectInit(
                gameObjectModel = GameObjectModel.SortObjects,
                priority = 1
            )
        )
    }
}
