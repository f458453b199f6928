/*
 * Supplies the layout for the popup ad text through an invoke operator, so PopupAdTextLayout()
 * yields an ObjectLayout rather than an instance of this class.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.ObjectLayout
import com.telvorix.evolution.engine.gameobject.PositioningMethod
import com.telvorix.evolution.engine.gameobject.Sizing

internal class PopupAdTextLayout private constructor() {
    companion object {
        /**
         * The text is parented to the Era1 background and uses Sizing.Zero instead of a
         * BitmapSizer. Its padding is negative, where the nav buttons use a positive one.
         */
        operator fun invoke() = ObjectLayout(
            LayoutKey.PopupAdText,
            GameObjectModel.Home.Background.Era1.layoutKey,
            PositioningMethod.AlignBottomOfParent(padding = -0.2f),
            Sizing.Zero
        )
    }
}
