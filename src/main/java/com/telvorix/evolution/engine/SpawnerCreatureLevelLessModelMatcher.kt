/*
 * Matches spawners whose orb holds a creature with a level strictly below a given level. Any other
 * orb gives false.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel

data class SpawnerCreatureLevelLessModelMatcher(
    private val level: Int
) : TypedMatcher<SpawnerGameObjectModel> {

    /**
     * Both safe casts must succeed before the level is compared. For example, with level 3 a
     * creature of level 2 matches, while a creature of level 3 or a non-creature orb does not.
     */
    override fun matches(model: SpawnerGameObjectModel): Boolean {
        (model.orb as? Creature.Orb)?.let {creatureOrb ->
            (creatureOrb.modelInContainer as? Creature)?.let {creature ->
                return creature.level < level
            }
        }
        return false
    }
}
