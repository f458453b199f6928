/*
 * Assembles the generators for a diamond bonus pickup, listed in this order. A sound plays at the
 * object's fixed location, and two animations move and resize it toward the diamond home. A pause
 * lasts DiamondBonusAnimation.TOTAL_TIME, then the bonus spawns and the object is removed. The
 * move animation uses gameObject.dim and the size animation uses gameObject.spriteDim, and both
 * aim at the same shifted target.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger

class DiamondBonusEventGenerator private constructor() {
    companion object {
        operator fun invoke(
            gameObject: GameObject, bonus: GameObjectModel, diamondHome: Dimension, gameState: GameState
        ): EventGenerator {
            // A copy is shifted so the caller's diamondHome is left unchanged.
            val originDim = diamondHome.mutableCopy()
            // Subtracts the viewport top from the home's top. For example, home top 50 with
            // viewport top 200 gives -150.
            originDim.set(top = originDim.top - gameState.viewport.top)
            return MultiEventGenerator(
                listOf(
                    OneShotEventGenerator(
                        SoundEventGenerator(
                            ObjectLocationSoundGenerator(
                                SoundTemplate.incrementalBonus,
                                StaticDimensionLocator(gameObject.dim)
                            )
                        )
                    ), AnimationOneShotEventGenerator(
                        gameObject, DiamondBonusAnimation(gameObject.dim, originDim)
                    ), AnimationOneShotEventGenerator(
                        gameObject, DiamondBonusAnimation.sizeAnimation(gameObject.spriteDim, originDim)
                    ), PauseEventGenerator(
                        TimedTrigger(DiamondBonusAnimation.TOTAL_TIME)
                    ), OneShotEventGenerator(
                        StaticEventGenerator(listOf(Event.Purchase.SpawnEvent(bonus)))
                    ), OneShotEventGenerator(
                        StaticEventGenerator(
                            listOf(Event.RemoveObject(gameObject))
                        )
                    )
                )
            )
        }
    }
}
