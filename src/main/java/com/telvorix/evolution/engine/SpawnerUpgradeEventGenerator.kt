package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel
import com.telvorix.evolution.engine.time.GameTime

/**
 * Generates a spawner upgrade purchase event once the best merge reaches the level of [creatureToSpawn]
 *
 * @property creatureToSpawn the creature to spawn
 * @property home the home to spawn the effect in
 */
data class SpawnerUpgradeEventGenerator(
	private val creatureToSpawn: Creature,
	private val home: GameObjectModel.Home.Background,
) : EventGenerator {

	/**
	 * Cleared on the first match, so each instance yields the upgrade at most once. The flag is
	 * not a constructor property, so copy() starts fresh with it set, and equals() ignores it.
	 */
	private var oneShot = true
	override fun generateEvents(
		gameTime: GameTime,
		gameState: GameState
	): List<Event> =
		if (oneShot && gameState.history.bestMerge >= creatureToSpawn.level) {
			// Cleared before the event is built, so later ticks return nothing even while
			// bestMerge stays at or above the level.
			oneShot = false
			listOf(
				Event.Purchase.SpawnerUpgrade(
					Free(),
					SpawnerGameObjectModel(Creature.Orb(creatureToSpawn), SPAWN_INTERVAL),
					home
				)
			)
		} else {
			emptyList()
		}

	companion object {
		const val SPAWN_INTERVAL: Long = 8_000
	}
}
