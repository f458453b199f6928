/*
 * Declares, as one fixed list, where each interface piece is placed and how it is sized. Every
 * ObjectLayout pairs a layout key with a second key it is positioned against, a PositioningMethod
 * and a Sizing. Along the main chain the diamond panel hangs off the era-one background, the gold
 * panel off the diamond panel and the gold-rate panel off the gold panel, with texts, labels and
 * icons inside them. Nothing is computed at call time: the class holds only constants and the
 * list, which is built once when the companion object loads.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.DiamondText
import com.telvorix.evolution.engine.gameobject.EnergyBarGameObjectModel
import com.telvorix.evolution.engine.gameobject.EnergyLabel
import com.telvorix.evolution.engine.gameobject.EnergyRateLabel
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.ObjectLayout
import com.telvorix.evolution.engine.gameobject.PositioningMethod
import com.telvorix.evolution.engine.gameobject.Sizing

/**
 * The private constructor blocks instances, so everything here is reached through the companion.
 */
class UILayoutGenerator private constructor() {
    companion object {
        /**
         * Public horizontal offset shared by both bottom buttons: it is subtracted for the
         * upgrades button at x = 1 and added for the store button at x = 0, so the two are
         * mirrored.
         */
        const val PADDING_DIVIDER = 0.020f
        /**
         * Public vertical offset that is negated for both bottom buttons, so both shift by the
         * same amount from y = 1.0.
         */
        const val STORE_BUTTON_BOTTOM_PADDING = 0.055f

        /**
         * Labels and numbers share a panel, but labels are centred at 0.75 and texts at 0.45, so
         * the two sit at different heights within the same parent.
         */
        private const val LABEL_Y_CENTER = 0.75f
        private const val TEXT_Y_CENTER = 0.45f
        /**
         * Horizontal centres vary by panel: the gold-rate label uses 0.60, the gold label 0.55 and
         * the diamond text 0.6, while both compound texts share 0.76.
         */
        private const val LABEL_X_CENTER = 0.60f
        private const val GOLD_LABEL_X_CENTER = 0.55f
        private const val DIAMOND_TEXT_X_CENTER = 0.6f
        private const val COMPOUND_TEXT_X_CENTER = 0.76f
        /**
         * The narrow step separates the diamond, gold and gold-rate panels and insets the diamond
         * panel from the viewport's left edge.
         */
        private const val WIDE_UI_PADDING = 0.02f
        private const val MEDIUM_UI_PADDING = 0.015f
        private const val NARROW_UI_PADDING = 0.01f
        /**
         * All three icons use 0.03 from the top; the gold and gold-rate icons use 0.045 from the
         * left, while the diamond icon takes a literal 0.05 instead.
         */
        private const val MEDIUM_DISPLAY_PADDING = 0.045f
        private const val NARROW_DISPLAY_PADDING = 0.03f

        /**
         * Short aliases for the models whose layout keys the list uses; the gold names point at
         * the Energy models, and some aliases are top-level objects rather than GameObjectModel
         * members.
         */
        private val era1 = GameObjectModel.Home.Background.Era1
        private val diamondPanel = GameObjectModel.Fixed.DiamondPanel
        private val diamondText = DiamondText
        private val diamondIcon = GameObjectModel.Fixed.DiamondIcon
        private val goldPanel = GameObjectModel.Fixed.EnergyPanel
        private val goldRatePanel = GameObjectModel.Fixed.EnergyRatePanel
        private val goldRateText = GameObjectModel.Fixed.CompoundText.EnergyRateText
        private val goldLabel = EnergyLabel
        private val goldIcon = GameObjectModel.Fixed.EnergyIcon
        private val goldRateIcon = GameObjectModel.Fixed.EnergyRateIcon
        private val goldRateLabel = EnergyRateLabel
        private val goldText = GameObjectModel.Fixed.CompoundText.EnergyText
        private val menuButton = GameObjectModel.Fixed.MenuButton
        private val energyBar = EnergyBarGameObjectModel

        /**
         * Entries are not ordered parent before child: EnergyPowerUpTimer comes before the
         * goldRateIcon entry it refers to, and era1, which anchors three entries, has no entry of
         * its own. Texts and labels use Sizing.Zero, while panels, icons and buttons take their
         * size from a bitmap. The quick-buy button reuses the store bitmap and is right-aligned to
         * the store button with a 0.05 offset. EnergyPowerUpTimer and EnergyMultiplier both attach
         * to the gold-rate icon at x = 0.1, at y = 1 and y = 0.1.
         */
        val layoutList: List<ObjectLayout> = listOf(
            ObjectLayout(
                LayoutKey.UpgradesButton,
                era1.layoutKey,
                PositioningMethod.CenterInParent(
                    x = 1.0f,
                    y = 1.0f,
                    offsetX = -PADDING_DIVIDER,
                    offsetY = -STORE_BUTTON_BOTTOM_PADDING
                ),
                Sizing.BitmapSizer(BitmapRequest.Upgrades)
            ),
            ObjectLayout(
                LayoutKey.StoreButton,
                era1.layoutKey,
                PositioningMethod.CenterInParent(
                    x = 0f,
                    y = 1.0f,
                    offsetX = PADDING_DIVIDER,
                    offsetY = -STORE_BUTTON_BOTTOM_PADDING
                ),
                Sizing.BitmapSizer(BitmapRequest.Store)
            ),
            ObjectLayout(
                diamondPanel.layoutKey,
                era1.layoutKey,
                PositioningMethod.TopLeftOfViewport(
                    left = NARROW_UI_PADDING,
                    top = MEDIUM_UI_PADDING,
                ),
                Sizing.BitmapSizer(diamondPanel)
            ),
            ObjectLayout(
                diamondText.layoutKey,
                diamondPanel.layoutKey,
                PositioningMethod.CenterInParent(
                    y = TEXT_Y_CENTER,
                    x = DIAMOND_TEXT_X_CENTER,
                ),
                Sizing.Zero
            ),
            ObjectLayout(
                diamondIcon.layoutKey,
                diamondPanel.layoutKey,
                PositioningMethod.TopLeftOfParent(
                    left = 0.05f,
                    top = NARROW_DISPLAY_PADDING,
                ),
                Sizing.BitmapSizer(diamondIcon)
            ),
            ObjectLayout(
                goldPanel.layoutKey,
                diamondPanel.layoutKey,
                PositioningMethod.AlignRightOfParent(
                    offset = NARROW_UI_PADDING
                ),
                Sizing.BitmapSizer(goldPanel)
            ),
            ObjectLayout(
                goldRatePanel.layoutKey,
                goldPanel.layoutKey,
                PositioningMethod.AlignRightOfParent(
                    offset = NARROW_UI_PADDING
                ),
                Sizing.BitmapSizer(goldRatePanel)
            ),
            ObjectLayout(
                goldRateText.layoutKey,
                goldRatePanel.layoutKey,
                PositioningMethod.CenterInParent(
                    y = TEXT_Y_CENTER,
                    x = COMPOUND_TEXT_X_CENTER
                ),
                Sizing.Zero
            ),
            ObjectLayout(
                goldLabel.layoutKey,
                goldPanel.layoutKey,
                PositioningMethod.CenterInParent(
                    y = LABEL_Y_CENTER,
                    x = GOLD_LABEL_X_CENTER
                ),
                Sizing.Zero
            ),
            ObjectLayout(
                goldIcon.layoutKey,
                goldPanel.layoutKey,
                PositioningMethod.TopLeftOfParent(
                    left = MEDIUM_DISPLAY_PADDING,
                    top = NARROW_DISPLAY_PADDING,
                ),
                Sizing.BitmapSizer(goldIcon)
            ),

            ObjectLayout(
                LayoutKey.EnergyPowerUpTimer,
                goldRateIcon.layoutKey,
                PositioningMethod.CenterInParent(
                    y = 1f,
                    x = 0.1f,
                ),
                Sizing.Zero
            ),

            ObjectLayout(
                goldRateIcon.layoutKey,
                goldRatePanel.layoutKey,
                PositioningMethod.TopLeftOfParent(
                    left = MEDIUM_DISPLAY_PADDING,
                    top = NARROW_DISPLAY_PADDING,
                ),
                Sizing.BitmapSizer(goldRateIcon)
            ),
            ObjectLayout(
                goldRateLabel.layoutKey,
                goldRatePanel.layoutKey,
                PositioningMethod.CenterInParent(
                    y = LABEL_Y_CENTER,
                    x = LABEL_X_CENTER
                ),
                Sizing.Zero
            ),
            ObjectLayout(
                LayoutKey.EnergyMultiplier,
                goldRateIcon.layoutKey,
                PositioningMethod.CenterInParent(
                    x = 0.1f,
                    y = 0.1f,
                ),
                Sizing.Zero
            ),
            ObjectLayout(
                goldText.layoutKey,
                goldPanel.layoutKey,
                PositioningMethod.CenterInParent(
                    y = TEXT_Y_CENTER,
                    x = COMPOUND_TEXT_X_CENTER
                ),
                Sizing.Zero
            ),
            ObjectLayout(
                energyBar.layoutKey,
                goldPanel.layoutKey,
                PositioningMethod.EnergyBar(),
                Sizing.BitmapSizer(energyBar)
            ),
            ObjectLayout(
                menuButton.layoutKey,
                goldRatePanel.layoutKey,
                PositioningMethod.AlignBottomOfParent(
                    1f,
                    WIDE_UI_PADDING
                ),
                Sizing.BitmapSizer(menuButton)
            ),
            ObjectLayout(
                LayoutKey.QuickBuyButton,
                LayoutKey.StoreButton,
                PositioningMethod.AlignRightOfParent(0.05f),
                Sizing.BitmapSizer(BitmapRequest.Store)
            )
        )
    }
}
