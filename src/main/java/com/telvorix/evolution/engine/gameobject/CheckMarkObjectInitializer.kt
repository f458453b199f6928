/*
 * Wires a check mark to its text box: it installs the touch handlers built for the pair, then
 * positions the mark against the box's lower right corner. With textBox at left 100, top 50, size
 * 200 by 80 and a 20 by 20 mark, set receives 280 and 120.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer

data class CheckMarkObjectInitializer(
    private val textBox: GameObject
) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.touchActionGenerator = CheckMarkTouchActionGenerator(gameObject, textBox)
        gameObject.dim.set(
            textBox.dim.left + textBox.dim.width - gameObject.dim.width,
            textBox.dim.top + textBox.dim.height - (gameObject.dim.height / 2)
        )
    }
}
