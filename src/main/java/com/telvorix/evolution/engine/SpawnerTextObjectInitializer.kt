/*
 * Builds the set-up for a spawner's text object from three initializers. It centres the text on
 * the given object's dimensions with a horizontal shift. It ties the text's removal to that object
 * and adds a fade animation built from the world's start and end era ordinals.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.GameObject

class SpawnerTextObjectInitializer private constructor() {

    companion object{
        /**
         * Passed as xOffset to the centring initializer, while yOffset stays 0.0.
         */
        private const val X_OFFSET = 0.3
        operator fun invoke(gameObject: GameObject, world: World): ObjectInitializer = MergeObjectInitializer(
            objectInitializers = listOf(
                CenterDimensionObjectInitializer(
                    dimensionLocator = StaticDimensionLocator(gameObject.dim),
                    yOffset = 0.0,
                    xOffset = X_OFFSET,
                ),
                RemoveWithParentObjectInitializer(gameObject),
                SpriteAnimationObjectInitializer(
                    animationData = FixedFadeAnimation.createAnimation(world.startEra.ordinal, world.endEra.ordinal)
                )
            )
        )

    }

}
