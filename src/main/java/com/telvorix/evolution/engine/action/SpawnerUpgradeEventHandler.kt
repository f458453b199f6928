/*
 * Applies spawner upgrade purchases: a spawner whose orb shares the event's home is removed and
 * merged with the purchased model, keeping the shorter interval and the higher-level creature orb,
 * and with no such spawner the purchased model is used unchanged. The chosen model goes to the
 * industrial complex's object generator, and each produced object gets the layout dimension for
 * that model's layout key before being added to the game state.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel
import com.telvorix.evolution.engine.view.LayoutGenerator

class SpawnerUpgradeEventHandler private constructor(): SingleEventHandler {

    private val layoutGenerator = LayoutGenerator()

    /**
     * If there is already a spawner, then do a special upgrade:
     * 1. Take the fastest spawn rate (if an orb is upgrading)
     * 2. Take the higher level creature
     */
    private fun createBestSpawner(
        originalSpawner: GameObject,
        event: Event.Purchase.SpawnerUpgrade,
        creature: GameObjectModel
    ): SpawnerGameObjectModel {
        val interval = (originalSpawner.model as SpawnerGameObjectModel).interval
        // A shorter interval wins: an original of 3000 and a purchase of 2000 give 2000, while a
        // tie keeps the original.
        val newInterval = if (event.model.interval < interval) {
            event.model.interval
        } else {
            interval
        }
        val orb = (originalSpawner.model as SpawnerGameObjectModel).orb
        // handleEvent passes the purchased orb as creature; the purchased orb replaces the old one
        // only when both orbs and the creature are Creature and the creature's level is higher, so
        // level 3 over level 2 upgrades, while level 2 over level 3 keeps the old orb.
        val newOrb = if (orb is Creature &&
            event.model.orb is Creature &&
            creature is Creature &&
            creature.level > orb.level
        ) {
            Creature.Orb(event.model.orb)
        } else {
            orb
        }
        return SpawnerGameObjectModel(orb = newOrb, interval = newInterval)
    }

    private fun findOriginalSpawner(
        gameState: MutableGameState,
        event: Event.Purchase.SpawnerUpgrade
    ): GameObject? {
        return gameState.gameObjects.find {
            // Each object is cast to MutableGameObject, so any other type throws here; only the
            // first spawner matching the home is returned.
            val model = (it as MutableGameObject).model
            model is SpawnerGameObjectModel && model.orb.home == event.home
        }
    }

    override fun handleEvent(
        event: Event,
        gameState: MutableGameState,
        industrialComplex: IndustrialComplex
    ) {
        if (event is Event.Purchase.SpawnerUpgrade) {
            //if there is already a spawner, destroy it.  Take the faster time and the strongest orb.
            val originalSpawner = findOriginalSpawner(gameState, event)

            val spawnerModel = if (originalSpawner != null) {
                gameState.removeObject(originalSpawner)
                createBestSpawner(originalSpawner, event, event.model.orb)
            } else {
                event.model
            }
            val newObjects = industrialComplex.gameObjectGenerator.createNewGameObjects(
                gameState,
                industrialComplex,
                gameState.screenDimension,
                spawnerModel
            )
            val dimension = layoutGenerator.createModelDimension(
                gameState.screenDimension, spawnerModel.layoutKey
            )
            newObjects.forEach { obj ->
                obj.dim.set(dimension)
                gameState.add(obj)
            }
        }
    }

    companion object {
        private val singleton = SpawnerUpgradeEventHandler()
        operator fun invoke(): SpawnerUpgradeEventHandler {
            return singleton
        }
    }

}
