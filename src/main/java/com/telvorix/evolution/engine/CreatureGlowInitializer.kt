/*
 * Gives a creature a glowing look. The initializer installs a glow bitmap artist that wraps a
 * normal artist for the same bitmap request, then attaches the animation built by glowAnimation.
 * One shared instance serves every caller through invoke.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.animation.AnimationData
import com.telvorix.evolution.engine.animation.AnimationTransformer
import com.telvorix.evolution.engine.animation.AnimationUpdater
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.MutableGameObject

class CreatureGlowInitializer private constructor() : ObjectInitializer {
    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        // Both the glow and the wrapped normal artist use the model's bitmapRequest, so the glow
        // is drawn from the creature's own image.
        gameObject.artist = industrialComplex.gameObjectGenerator.getArtist(
            ArtistType.Bitmap.Glow(
                bitmapRequest = gameObject.model.bitmapRequest,
                bitmapArtist = ArtistType.Bitmap.Normal(gameObject.model.bitmapRequest)
            )
        )
        // This assignment replaces gameObject.animation, so any animation already set on the
        // object is dropped.
        gameObject.animation = industrialComplex.animationFactory.getAnimation(
            glowAnimation()
        )
    }

    companion object {
        /**
         * The initializer holds no state, so this single instance is returned by each invoke call.
         */
        private val singleton = CreatureGlowInitializer()
        operator fun invoke() = singleton
        const val FADE_TIME = 400L
        const val START_ALPHA = 100
        const val END_ALPHA = -1
        /**
         * Time-driven depth transform from START_ALPHA (100) to END_ALPHA (-1) over FADE_TIME
         * (400); it is public, so other code can build the same glow animation.
         */
        fun glowAnimation(): AnimationData = AnimationData.Base(
            updater = AnimationUpdater.Time(
                duration = FADE_TIME
            ),
            transformer = AnimationTransformer.Depth(
                startDepth = START_ALPHA,
                endDepth = END_ALPHA
            )
        )
    }
}
