/*
 * Stored shape of an instant spawner, holding only its power-up.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.action.PowerUp

data class InstantSpawnerSave(
    val powerUp: PowerUp
)
