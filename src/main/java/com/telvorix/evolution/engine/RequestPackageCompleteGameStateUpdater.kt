/*
 * Records a package name in the "installed_packages" config list, starting a new list when the
 * entry is missing or holds no list.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.GameStateUpdater

data class RequestPackageCompleteGameStateUpdater(private val packageName: String) : GameStateUpdater {
    override fun updateGameState(gameState: MutableGameState) {
        (gameState.config["installed_packages"] as ConfigHolder?)?.value.let {
            if (it is List<*>) {
                // toSet drops a repeat but keeps first-seen order, so ["a", "b"] plus "a" stays
                // ["a", "b"].
                val packages = ((it as List<String>) + packageName).toSet().toList()
                gameState.config["installed_packages"] = ConfigHolder(packages)
            } else {
                // Also reached when the entry is absent, because let runs on the null value.
                gameState.config["installed_packages"] = ConfigHolder(listOf(packageName))
            }
        }
    }
}
