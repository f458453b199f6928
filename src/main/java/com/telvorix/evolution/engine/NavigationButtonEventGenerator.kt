/*
 * Builds a one-shot animation for a navigation button's game object that runs two animations
 * merged together on its sprite. FixedFadeAnimation takes the start and end ordinals of the
 * model's worldButtonIsDisplayed era range, while EraColorAnimation takes the model's
 * animationEra.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.animation.AnimationSubject
import com.telvorix.evolution.engine.animation.AnimationType
import com.telvorix.evolution.engine.animation.FixedFadeAnimation
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class NavigationButtonEventGenerator private constructor() {
    companion object {
        /**
         * The fade range is built from enum ordinals, which follow the declaration order of the
         * era constants. Reordering or inserting constants therefore changes which range the fade
         * receives.
         */
        operator fun invoke(gameObject: GameObject, model: GameObjectModel.Fixed.NavigationButton): EventGenerator =
            AnimationOneShotEventGenerator(
                gameObject,
                AnimationType.Merge(
                    listOf(
                        AnimationType.AnimationDataHolder(
                            FixedFadeAnimation.createAnimation(
                                model.navButtonData.worldButtonIsDisplayed.startEra.ordinal,
                                model.navButtonData.worldButtonIsDisplayed.endEra.ordinal
                            )
                        ),
                        AnimationType.AnimationDataHolder(
                            EraColorAnimation.createAnimation(
                                model.navButtonData.animationEra
                            )
                        )
                    ), AnimationSubject.AnimateSprite))
    }
}
