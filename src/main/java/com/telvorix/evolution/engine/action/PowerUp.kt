/*
 * A value holding a power-up's key, strength and expiry time, where expiry is measured against the
 * game's play time.
 */
package com.telvorix.evolution.engine.action

data class PowerUp(val key: String, val power: Double, val expireTime: Long) {
    companion object {
        const val SPAWNER_KEY = "spawner"
    }
}
