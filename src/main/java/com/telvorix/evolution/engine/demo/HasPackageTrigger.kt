/*
 * Trigger that fires when this package appears in the installed_packages list held in game config.
 */
package com.telvorix.evolution.engine.demo

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.TriggerResult
import com.telvorix.evolution.engine.action.Trigger
import com.telvorix.evolution.engine.artist.art.PackageName
import com.telvorix.evolution.engine.time.GameTime

internal data class HasPackageTrigger(
    private val packageName: PackageName
) : Trigger<TriggerResult> {

    override fun shouldTrigger(
        gameTime: GameTime,
        gameState: GameState
    ): TriggerResult {
        // A missing entry or a value that is not a List leaves this null, and the == true check
        // then reports the package as not installed.
        val installedPackages = gameState.config["installed_packages"]?.value as? List<*>
        // An element matches only if it equals packageName.name.
        val packageInstalled = installedPackages?.contains(packageName.name) == true
        return if (packageInstalled) {
            TriggerResult.DoSomething
        } else {
            TriggerResult.DoNothing
        }
    }
}
