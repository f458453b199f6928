/*
 * Maps a creature model to its nextCreature, while any non-creature model maps to
 * GameObjectModel.ERROR instead of failing.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class NormalSpawnFactory: SpawnFactory {
    override fun getNextCreatureLevel(model: GameObjectModel): GameObjectModel {
        return if (model is Creature) {
            model.nextCreature
        } else {
            GameObjectModel.ERROR
        }
    }
}
