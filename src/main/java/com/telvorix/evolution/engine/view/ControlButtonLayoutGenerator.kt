/*
 * Defines the layouts of the control buttons as one chain hanging from the diamond panel:
 * powerBolt, Spawner, Magnet, Artifact, AutoPopper, then WarpIcon, each placed at the bottom of
 * its predecessor and sized by a bitmap. WarpTimer stands apart, centred in the Era1 background
 * with no size. The list order differs from the chain order, since WarpIcon and AutoPopper name
 * parents that appear later in the list.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.ObjectLayout
import com.telvorix.evolution.engine.gameobject.PositioningMethod
import com.telvorix.evolution.engine.gameobject.Sizing

class ControlButtonLayoutGenerator private constructor() {
    companion object {
        private val diamondPanel = GameObjectModel.Fixed.DiamondPanel
        private val powerBolt = GameObjectModel.Fixed.PowerBolt
        /**
         * Shared by every button in the chain except WarpIcon, which passes 0.5f instead of 0.2f
         * as its first argument.
         */
        private val leftUIPositioningMethod = PositioningMethod.AlignBottomOfParent(0.2f, 0.05f)
        val layoutList = listOf(
            ObjectLayout(
                layoutKey = powerBolt.layoutKey,
                parentLayout = diamondPanel.layoutKey,
                positioningMethod = leftUIPositioningMethod,
                sizingMethod = Sizing.BitmapSizer(powerBolt)
            ),
            ObjectLayout(
                layoutKey = LayoutKey.Spawner,
                parentLayout = powerBolt.layoutKey,
                positioningMethod = leftUIPositioningMethod,
                sizingMethod = Sizing.BitmapSizer(BitmapRequest.HourglassEmpty)
            ),
            ObjectLayout(
                layoutKey = LayoutKey.Magnet,
                parentLayout = LayoutKey.Spawner,
                positioningMethod = leftUIPositioningMethod,
                sizingMethod = Sizing.BitmapSizer(BitmapRequest.MagnetEmpty)
            ),
            ObjectLayout(
                layoutKey = LayoutKey.WarpIcon,
                parentLayout = LayoutKey.AutoPopper,
                positioningMethod = PositioningMethod.AlignBottomOfParent(0.5f, 0.05f),
                sizingMethod = Sizing.BitmapSizer(BitmapRequest.Warp)
            ),
            ObjectLayout(
                layoutKey = LayoutKey.WarpTimer,
                parentLayout = GameObjectModel.Home.Background.Era1.layoutKey,
                positioningMethod = PositioningMethod.CenterInParent(offsetY = 0.2f),
                sizingMethod = Sizing.Zero
            ),
            ObjectLayout(
                layoutKey = LayoutKey.AutoPopper,
                parentLayout = LayoutKey.Artifact,
                positioningMethod = leftUIPositioningMethod,
                sizingMethod = Sizing.BitmapSizer(BitmapRequest.AutoPopperEmpty)
            ),
            ObjectLayout(
                layoutKey = LayoutKey.Artifact,
                parentLayout = LayoutKey.Magnet,
                positioningMethod = leftUIPositioningMethod,
                sizingMethod = Sizing.BitmapSizer(BitmapRequest.Egg)
            )
        )
    }
}
