/*
 * Matches a spawner by the creature it produces. DEFAULT_CREATURE acts as a wildcard that accepts
 * every spawner.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel

data class SpawnerCreatureMatcher(
    private val creature: Creature,
) : TypedMatcher<SpawnerGameObjectModel> {

    override fun matches(model: SpawnerGameObjectModel): Boolean {
        // Creature orbs are compared by the creature they contain
        val orb = model.orb
        // Orbs that are not Creature.Orb are compared as they are, so a plain model can still
        // equal the configured creature.
        val orbModel = if (orb is Creature.Orb) orb.modelInContainer else orb
        // The wildcard check comes first, so a matcher built with DEFAULT_CREATURE never depends
        // on the orb. Otherwise the check uses data-class equality, not identity.
        return creature == SpawnerModelMatcher.DEFAULT_CREATURE || orbModel == creature
    }

}
