/*
 * Models the tutorial pointer as a colored bitmap that does not scroll and sits on layer -8. Its
 * follow text is picked by stage through a companion lookup, which runs while the superclass
 * arguments are built.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.AddFollowTextObjectInitializer
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.TextResource
import com.telvorix.evolution.engine.artist.art.BitmapRequest

data class TutorialGameObjectModel(val stage: Int = 1) : GameObjectModel(
    bitmapRequest = BitmapRequest.Pointer,
    positionAttributes = PositionAttributes(scrollable = false, zLayer = -8),
    artistType = ArtistType.Bitmap.Colored(BitmapRequest.Pointer),
    id = GameObjectModelId.DataClass,
    objectInitializer = AddFollowTextObjectInitializer(getText(stage))
) {
    override val jsonType: Type = Type.Tutorial

    /**
     * Narrowed to the TutorialPointer key so callers get the specific subtype.
     */
    override val layoutKey: LayoutKey.TutorialPointer
        get() = LayoutKey.TutorialPointer

    companion object {
        // Prompt text shown next to the pointer for each tutorial stage
        private fun getText(stage: Int) = when (stage) {
            // Stages 8 and 9 are not listed, so they fall to an empty Text like any other unknown
            // stage.
            1, 2, 4, 5, 7 -> Text(TextResource.Tap)
            3, 6 -> Text(TextResource.PromptMerge)
            10 -> Text(TextResource.Tap)
            else -> Text()
        }
    }
}
