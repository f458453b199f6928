/*
 * Supplies the layout for the debug text: calling DebugTextLayout() builds a fresh ObjectLayout
 * keyed DebugText, parented to the Era1 background, aligned to its bottom with a negative padding,
 * and sized with Sizing.Zero.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.ObjectLayout
import com.telvorix.evolution.engine.gameobject.PositioningMethod
import com.telvorix.evolution.engine.gameobject.Sizing

class DebugTextLayout private constructor() {
    companion object {
        operator fun invoke(): ObjectLayout =
            ObjectLayout(
                layoutKey = LayoutKey.DebugText,
                parentLayout = GameObjectModel.Home.Background.Era1.layoutKey,
                positioningMethod = PositioningMethod.AlignBottomOfParent(padding = -0.05f),
                sizingMethod = Sizing.Zero
            )
    }
}
