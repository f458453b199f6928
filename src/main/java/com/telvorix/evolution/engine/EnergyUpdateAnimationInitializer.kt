/*
 * Builds a short-lived object that shows an energy gain: a colored energy bitmap next to
 * right-aligned text reading "+ " plus the formatted amount and magnitude. It also attaches a
 * movement animation and a sprite animation, and removes the object after a fixed delay.
 * initializeGameObject only writes the artist, animations, event generator, action generator and
 * sprite color onto the object it is passed, and returns nothing. The energy held by the
 * constructor is read only once, to build the text.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.android.engine.artist.TypefaceRequest
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.IndustrialComplex
import com.telvorix.evolution.engine.action.NullActionGenerator
import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.artist.FixedTextProducer
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.ArtistType
import com.telvorix.evolution.engine.gameobject.HSV
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TextAlign
import com.telvorix.evolution.engine.gameobject.TextArtistData
import com.telvorix.evolution.engine.gameobject.TimedTrigger

data class EnergyUpdateAnimationInitializer(
    private val energy: Energy
) : ObjectInitializer {

    companion object {
        /**
         * Passed to TimedTrigger to time the removal event, in whatever unit TimedTrigger counts.
         */
        private const val ENERGY_BAR_ANIMATION_DELAY = 2000L
    }

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {

        // The compound artist joins a bitmap layer and a text layer in a single artist.
        gameObject.artist = industrialComplex.gameObjectGenerator.getArtist(
            ArtistType.Compound(
                listOf(
                    ArtistType.Bitmap.Colored(BitmapRequest.EnergyColored),
                    ArtistType.Text(
                        TextArtistData(
                            TypefaceRequest.UiFont,
                            1f,
                            textProducer =
                            FixedTextProducer(
                                "+ ${energy.toFormattedString(2)}${energy.toFormattedMagnitude()}   "
                            ),
                            alignment = TextAlign.Right,
                            dynamicSize = true
                        )
                    )
                )
            )
        )

        // The movement animation reads the object's current dim, the game state and the home
        // locator, while the sprite animation below is built from spriteDim alone.
        gameObject.animation = industrialComplex.animationFactory.getAnimation(
            EnergyToBarAnimation(gameObject.dim, gameState, industrialComplex.homeLocator)
        )
        gameObject.spriteAnimation = industrialComplex.animationFactory.getAnimation(
            EnergyToBarAnimation.spriteAnimation(gameObject.spriteDim)
        )
        // The only scheduled event removes this same object once the trigger fires, which ends its
        // life.
        gameObject.eventGenerator = TimedEventGenerator(
            listOf(Event.RemoveObject(gameObject)),
            TimedTrigger(ENERGY_BAR_ANIMATION_DELAY)
        )
        // The object produces no actions of its own.
        gameObject.actionGenerator = NullActionGenerator()

        gameObject.spriteDim.color = HSV.ENERGY
    }
}
