/*
 * Matches game object models that are spawners, wrapping a typed spawner check so it can serve as
 * a general model matcher. The companion builds combined matchers joined by a logical AND. One
 * form checks interval, creature and home together. The other wraps each given spawner check, so a
 * model must pass all of them.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModelMatcher
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel

data class SpawnerModelMatcher(private val spawnerMatcher: TypedMatcher<SpawnerGameObjectModel>) : GameObjectModelMatcher{
    companion object{
        val DEFAULT_CREATURE: Creature.Orb = Creature.Orb(GameObjectModel.ERROR)
        const val IGNORE_TIME = -1L
        operator fun invoke(
            spawnTime: Long = IGNORE_TIME,
            creature: Creature = DEFAULT_CREATURE,
            home: GameObjectModel.Home = GameObjectModel.Home.Background.Era1
        ): GameObjectModelMatcher = LogicalAndGameObjectModelMatcher(
            listOf(
                SpawnerModelMatcher(SpawnerIntervalMatcher(spawnTime)),
                SpawnerModelMatcher(SpawnerCreatureMatcher(creature)),
                HomeGameObjectModelMatcher(home)
            )
        )

        operator fun invoke(
            matchers: List<TypedMatcher<SpawnerGameObjectModel>>,
        ): GameObjectModelMatcher = matchers.map {
            SpawnerModelMatcher(it)
        }.run {
            LogicalAndGameObjectModelMatcher(this)
        }
    }
    /**
     * Any model that is not a SpawnerGameObjectModel fails, so the typed matcher only ever sees
     * spawner models.
     */
    override fun matches(model: GameObjectModel): Boolean =
        if (model is SpawnerGameObjectModel) spawnerMatcher.matches(model) else false
}
