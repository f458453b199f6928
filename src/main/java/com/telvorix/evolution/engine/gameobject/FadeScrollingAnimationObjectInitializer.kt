/*
 * Turns a fixed fade animation spanning a world's eras into an object initializer that applies it
 * as an animation-type holder.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.AnimationTypeObjectInitializer
import com.telvorix.evolution.engine.World
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.FixedFadeAnimation

class FadeScrollingAnimationObjectInitializer private constructor() {
    companion object {
        operator fun invoke(world: World): ObjectInitializer {
            // Only the ordinals of startEra and endEra are passed, so the animation depends on
            // where those eras sit in the enum's declaration order.
            return AnimationTypeObjectInitializer(
                AnimationType.AnimationDataHolder(
                    FixedFadeAnimation.createAnimation(
                        world.startEra.ordinal,
                        world.endEra.ordinal
                    )
                )
            )
        }
    }
}
