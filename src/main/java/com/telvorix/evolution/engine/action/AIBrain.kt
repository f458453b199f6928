package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator

/**
 * Lobe order is priority: the first lobe with a thought wins.
 */
data class AIBrain(
    private val lobes: List<Lobe> = listOf(MergeLobe(), PoppingLobe(), CreatureTapLobe())
) {
    private val homeLocator = GameObjectHomeLocator()

    /**
     * Replaces a thought about a subject with a navigation to the subject's home
     * when the AI is not already at that home.
     */
    private fun navigateToThought(thought: AIThought, self: GameObject, gameState: GameState): AIThought {
        // Only Subject thoughts are redirected. Navigate and Purchase pass through unchanged.
        if (thought is AIThought.Subject) {
            // For Merge, the subject is creature1, so creature1's home decides.
            val home = thought.subject.model.home
            val homeLocation = homeLocator.getHomeLocation(gameState, home)
            if (!self.dim.intersects(homeLocation)) {
                return AIThought.Navigate(home)
            }
        }
        return thought
    }

    /**
     * Main thinking process of the AI.
     *
     * Iterates through each lobe, asking it to "ponder" the current game state
     * and the game object. Filters out any "DoNothing" thoughts, turns thoughts about
     * subjects away from home into navigation, and returns the first remaining thought.
     *
     * @param gameState The current game state.
     * @param self The game object the AI controls.
     * @return The first thought of the lobes, or DoNothing if no lobe has a thought.
     */
    fun think(gameState: GameState, self: GameObject): AIThought {
        // map is eager, so every lobe ponders on every call even though only the first thought is
        // used.
        return lobes.map { it.ponder(self, gameState) }
            .filter { it !is AIThought.DoNothing }
            .map { thought -> navigateToThought(thought, self, gameState) }
            .firstOrNull() ?: AIThought.DoNothing
    }
}
