/*
 * Builds a single rotation step that turns a sprite from 143.3 degrees back to 0 over the viewport
 * window 2.001 to 2.6, and returns it paired with AnimationSubject.MoveObject.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.gameobject.Rotation

class ConstellationsAnimation private constructor() {
    companion object {
        private const val DEGREES_ROTATION = 143.3f
        /**
         * The window spans 2.6 - 2.001 = 0.599 progress units, and both bounds are public.
         */
        const val ANIMATION_START_LOCATION = 2.001f
        const val ANIMATION_END_LOCATION = 2.6f

        fun createAnimation(): AnimationType {
            val constellations = AnimationData.Chain(
                listOf(
                    AnimationData.Base(
                        updater = AnimationUpdater.Viewport(
                            startProgress = ANIMATION_START_LOCATION,
                            endProgress = ANIMATION_END_LOCATION
                        ),
                        transformer = AnimationTransformer.Rotate(
                            start = Rotation(degrees = DEGREES_ROTATION),
                            end = Rotation(degrees = 0f)
                        )
                    )
                )
            )
            // Returns an AnimationType holder rather than bare AnimationData, so the subject
            // travels with the data.
            return AnimationType.AnimationDataHolder(
                animationData = constellations,
                animationSubject = AnimationSubject.MoveObject
            )
        }
    }
}
