/*
 * Describes how a game object is drawn: not at all, as debug or shade, from bitmaps, from text, or
 * by combining other descriptions. Because the class is sealed, a `when` over it can be
 * exhaustive, and Frame, Compound, TextBox and Glow nest other variants, so values form trees.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.artist.art.BitmapRequest

sealed class ArtistType {
    object Invisible : ArtistType()

    object Debug : ArtistType()
    object Shade : ArtistType()

    /**
     * Every Bitmap variant exposes one bitmapRequest, so code that needs a single bitmap can read
     * it without matching the subtype.
     */
    sealed class Bitmap : ArtistType() {
        abstract val bitmapRequest: BitmapRequest
        data class OldDeprecated(override val bitmapRequest: BitmapRequest) : Bitmap()
        data class Normal(override val bitmapRequest: BitmapRequest) : Bitmap()
        data class Colored(override val bitmapRequest: BitmapRequest) : Bitmap()
        data class Fill(val emptyBitmap: BitmapRequest, val fullBitmap: BitmapRequest) :
            Bitmap() {
            /**
             * For Fill, PowerBolt and FillRight the shared request is the empty image; fullBitmap
             * is reachable only through the concrete subtype.
             */
            override val bitmapRequest: BitmapRequest
                get() = emptyBitmap
        }

        data class PowerBolt(val emptyBitmap: BitmapRequest, val fullBitmap: BitmapRequest) :
            Bitmap() {
            override val bitmapRequest: BitmapRequest
                get() = emptyBitmap
        }

        data class FillRight(val emptyBitmap: BitmapRequest, val fullBitmap: BitmapRequest) :
            Bitmap() {
            override val bitmapRequest: BitmapRequest
                get() = emptyBitmap
        }

        /**
         * Glow pairs its own request with another Bitmap variant, which may itself be a Glow.
         */
        data class Glow(override val bitmapRequest: BitmapRequest, val bitmapArtist: Bitmap) :
            Bitmap()
    }

    /**
     * Frames keep list order, and an empty list is not rejected here.
     */
    data class Frame(val frames: List<ArtistType>) : ArtistType()
    data class CompoundText(val leftData: TextArtistData, val rightData: TextArtistData) :
        ArtistType()

    data class Text(val textArtistData: TextArtistData) : ArtistType()
    /**
     * underArtist may be any variant, including another TextBox.
     */
    data class TextBox(val underArtist: ArtistType, val textArtistData: TextArtistData) :
        ArtistType()

    data class Compound(val artistTypes: List<ArtistType>) : ArtistType()
}
