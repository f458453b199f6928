/*
 * Persisted form of a power-up game object, holding its power-up.
 */
package com.telvorix.evolution.engine.saving

import com.telvorix.evolution.engine.action.PowerUp

data class PowerUpObjectModelSave(val powerUp: PowerUp)
