/*
 * Declares the fixed layouts for the world and era navigation buttons as a parent-linked chain.
 * Starting from the menu button, WorldNext, EraFourth, EraThird, EraSecond, EraFirst and
 * WorldPrevious are each parented to the one before. Every link uses the same bottom-aligned
 * positioning with 0.05 padding, so each button is placed relative to its predecessor. Sizes come
 * from each button model's bitmap.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.EraOneNavButtonGameObjectModel
import com.telvorix.evolution.engine.EraThreeNavButtonGameObjectModel
import com.telvorix.evolution.engine.EraTwoNavButtonGameObjectModel
import com.telvorix.evolution.engine.WorldOneNavButton
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.ObjectLayout
import com.telvorix.evolution.engine.gameobject.PositioningMethod
import com.telvorix.evolution.engine.gameobject.Sizing

/**
 * The private constructor leaves layoutList in the companion object as the only way in.
 */
internal class NavButtonLayoutGenerator private constructor() {
    companion object {
        /**
         * A fraction of the parent, passed as padding.
         */
        private const val PADDING = 0.05f
        /**
         * One PositioningMethod instance serves all six layouts, so changing PADDING changes the
         * spacing of every link in the chain.
         */
        private val positioningMethod = PositioningMethod.AlignBottomOfParent(padding = PADDING)
        /**
         * The menu button is the root of the chain; only its layout key is used here.
         */
        private val menuButton = GameObjectModel.Fixed.MenuButton

        /**
         * The list order differs from the chain order. Each entry's position in the stack comes
         * from its parentLayout key, for example EraFirst → EraSecond → EraThird → EraFourth →
         * WorldNext → menu button.
         */
        val layoutList = listOf(
            /*
             * World Previous Nav Button
             */
            ObjectLayout(
                layoutKey = LayoutKey.WorldPreviousNavButton,
                parentLayout = LayoutKey.EraFirstNavButton,
                positioningMethod = positioningMethod,
                sizingMethod = Sizing.BitmapSizer(WorldOneNavButton())
            ),
            /*
             * World Next Nav Button
             */
            ObjectLayout(
                layoutKey = LayoutKey.WorldNextNavButton,
                parentLayout = menuButton.layoutKey,
                positioningMethod = positioningMethod,
                sizingMethod = Sizing.BitmapSizer(WorldOneNavButton())
            ),
            /*
             * Era nav buttons
             */
            ObjectLayout(
                layoutKey = LayoutKey.EraFourthNavButton,
                parentLayout = LayoutKey.WorldNextNavButton,
                positioningMethod = positioningMethod,
                sizingMethod = Sizing.BitmapSizer(EraOneNavButtonGameObjectModel())
            ),
            ObjectLayout(
                layoutKey = LayoutKey.EraThirdNavButton,
                parentLayout = LayoutKey.EraFourthNavButton,
                positioningMethod = positioningMethod,
                sizingMethod = Sizing.BitmapSizer(EraThreeNavButtonGameObjectModel())
            ),
            ObjectLayout(
                layoutKey = LayoutKey.EraSecondNavButton,
                parentLayout = LayoutKey.EraThirdNavButton,
                positioningMethod = positioningMethod,
                sizingMethod = Sizing.BitmapSizer(EraTwoNavButtonGameObjectModel())
            ),
            /*
             * Era First Nav Button
             */
            ObjectLayout(
                layoutKey = LayoutKey.EraFirstNavButton,
                parentLayout = LayoutKey.EraSecondNavButton,
                positioningMethod = positioningMethod,
                sizingMethod = Sizing.BitmapSizer(EraOneNavButtonGameObjectModel())
            ),
        )
    }
}
