/*
 * Initializes a game object by giving it a PopUpDiamondEventGenerator built from the bonus model,
 * the Random and the current game state. industrialComplex is not used.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import kotlin.random.Random

data class PopUpDiamondAnimationInitializer(
    private val bonus: GameObjectModel,
    private val random: Random = NormalGameObjectGenerator.RANDOM,
) : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex,
    ) {
        // This replaces any eventGenerator the object already had. The animation reads the
        // object's dim and the viewport now, once, not on each frame.
        gameObject.eventGenerator = PopUpDiamondEventGenerator(
            gameObject,
            bonus,
            random,
            gameState,
        )
    }
}
