/*
 * Places a newly spawned sprite and wires up its behavior: SpriteAnimation, SpriteEventGenerator,
 * and a touch handler whose reward generator reads the sprite_reward upgrades.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.rules.EnergyProductionList

object SpriteObjectInitializer : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // For a screen width of 1080, an object width of 100, a top of 500 and a viewport top of
        // 200, the sprite starts at left 1180 and top 300.
        gameObject.dim.set(
            left = gameState.screenDimension.width + gameObject.dim.width,
            top = gameObject.dim.top - gameState.viewport.top
        )
        gameObject.animation = industrialComplex.animationFactory.getAnimation(
            animationData = SpriteAnimation(gameObject.dim)
        )
        gameObject.eventGenerator = SpriteEventGenerator(gameObject)
        gameObject.touchActionGenerator = SpriteTouchActionGenerator(gameObject, SpriteRewardGenerator(gameObject, maxGoldCalculator = MaxGoldCalculator(EnergyProductionList(), BestCreatureFinder()), rewardSelector = RewardSelector(upgradeParser = UpgradeParser("sprite_reward"))))
    }
}
