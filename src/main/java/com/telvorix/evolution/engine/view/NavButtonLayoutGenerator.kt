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

internal class NavButtonLayoutGenerator private constructor() {
    companion object {
        /**
         * A fraction of the parent, passed as bottomOfParentFraction.
         */
        private const val PADDING = 0.05f
        /**
         * One shared instance gives every nav button the same bottom alignment.
         */
        private val positioningMethod = PositioningMethod.AlignBottomOfParent(bottomOfParentFraction = PADDING)
        private val menuButton = GameObjectModel.Fixed.MenuButton

        /**
         * These buttons form a chain anchored on the menu button: WorldNext, then EraFourth,
         * EraThird, EraSecond, EraFirst, and finally WorldPrevious. Each button is aligned to the
         * one before it. If a parent points back into the chain, it creates a cycle, and the
         * decoder then fails with a stack overflow.
         */
        val layoutList = listOf(
            /*
             * World Previous Nav Button
             */
            ObjectLayout(
                gameObject = LayoutKey.WorldPreviousNavButton,
                parent = LayoutKey.EraFirstNavButton,
                positioningMethod = positioningMethod,
                sizing = Sizing.BitmapSizer(WorldOneNavButton())
            ),
            /*
             * World Next Nav Button
             */
            ObjectLayout(
                gameObject = LayoutKey.WorldNextNavButton,
                parent = menuButton.layoutKey,
                positioningMethod = positioningMethod,
                sizing = Sizing.BitmapSizer(WorldOneNavButton())
            ),
            /*
             * Era nav buttons
             */
            ObjectLayout(
                gameObject = LayoutKey.EraFourthNavButton,
                parent = LayoutKey.WorldNextNavButton,
                positioningMethod = positioningMethod,
                sizing = Sizing.BitmapSizer(EraOneNavButtonGameObjectModel())
            ),
            ObjectLayout(
                gameObject = LayoutKey.EraThirdNavButton,
                parent = LayoutKey.EraFourthNavButton,
                positioningMethod = positioningMethod,
                sizing = Sizing.BitmapSizer(EraThreeNavButtonGameObjectModel())
            ),
            ObjectLayout(
                gameObject = LayoutKey.EraSecondNavButton,
                parent = LayoutKey.EraThirdNavButton,
                positioningMethod = positioningMethod,
                sizing = Sizing.BitmapSizer(EraTwoNavButtonGameObjectModel())
            ),
            /*
             * Era First Nav Button
             */
            ObjectLayout(
                gameObject = LayoutKey.EraFirstNavButton,
                parent = LayoutKey.EraSecondNavButton,
                positioningMethod = positioningMethod,
                sizing = Sizing.BitmapSizer(EraOneNavButtonGameObjectModel())
            ),
        )
    }
}
