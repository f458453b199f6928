/*
 * Runs each event through the rule master, and an allowed event applies itself before stats are
 * updated. Every result, allowed or not, is appended in event order to the caller's list, which is
 * also returned. One IndustrialComplex, built from the injected generator, the animation factory
 * and a NormalSpawnFactory, is shared by all events.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.MutableGameState
import com.telvorix.evolution.engine.animation.AnimationFactory
import com.telvorix.evolution.engine.gameobject.GameObjectGenerator
import com.telvorix.evolution.engine.rules.NormalRuleMaster
import com.telvorix.evolution.engine.rules.RuleMaster

class NormalEventHandler(
    objectGenerator: GameObjectGenerator,
    private val ruleMaster: RuleMaster = NormalRuleMaster(),
    animationFactory: AnimationFactory = AnimationFactory(),
    private val statsEventHandler: StatsEventHandler = StatsEventHandler(),
): EventHandler {

    private val industrialComplex: IndustrialComplex = IndustrialComplex(
        animationFactory = animationFactory,
        gameObjectGenerator = objectGenerator,
        spawnFactory = NormalSpawnFactory(),
    )

    private fun handleEvent(
        event: Event,
        gameState: MutableGameState,
    ): EventResult {
        // A non-Success result is returned without changing game state or stats.
        val result = ruleMaster.isEventAllowed(event, gameState)
        if (result is EventResult.Success) {
            // The event dispatches to itself, passing itself as the argument; stats update only
            // after it has been applied.
            event.handleEvent(event, gameState, industrialComplex)
            statsEventHandler.handleEvent(event, gameState, industrialComplex)
        }
        return result
    }

    override fun handleEvents(
        events: List<Event>,
        gameState: MutableGameState,
        results: MutableList<EventResult>
    ): MutableList<EventResult> {
        // Events run in order against the same mutable state, so a later event's rule check sees
        // changes made by earlier ones.
        events.forEach { event ->
            results.add(handleEvent(event, gameState))
        }
        return results
    }
}
