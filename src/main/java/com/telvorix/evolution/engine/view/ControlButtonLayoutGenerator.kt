package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.ObjectLayout
import com.telvorix.evolution.engine.gameobject.PositioningMethod
import com.telvorix.evolution.engine.gameobject.Sizing

/**
 * Holds the control button layouts as a static list and is never instantiated.
 */
class ControlButtonLayoutGenerator private constructor() {
    companion object {
        private val diamondPanel = GameObjectModel.Fixed.DiamondPanel
        private val powerBolt = GameObjectModel.Fixed.PowerBolt
        /**
         * Shared by the stacked buttons. Each one is placed at the bottom of the previous button
         * in the chain.
         */
        private val leftUIPositioningMethod = PositioningMethod.AlignBottomOfParent(0.2f, 0.05f)
        /**
         * The buttons chain powerBolt to Spawner, Magnet, Artifact, AutoPopper and WarpIcon. The
         * list is not in parent-first order: WarpIcon names AutoPopper, and AutoPopper names
         * Artifact, both of which appear later. WarpTimer has zero size and is centred on the Era1
         * background instead of the chain.
         */
        val layoutList = listOf(
            ObjectLayout(
                objectKey = powerBolt.layoutKey,
                parentKey = diamondPanel.layoutKey,
                positioningMethod = leftUIPositioningMethod,
                sizing = Sizing.BitmapSizer(powerBolt)
            ),
            ObjectLayout(
                objectKey = LayoutKey.Spawner,
                parentKey = powerBolt.layoutKey,
                positioningMethod = leftUIPositioningMethod,
                sizing = Sizing.BitmapSizer(BitmapRequest.HourglassEmpty)
            ),
            ObjectLayout(
                objectKey = LayoutKey.Magnet,
                parentKey = LayoutKey.Spawner,
                positioningMethod = leftUIPositioningMethod,
                sizing = Sizing.BitmapSizer(BitmapRequest.MagnetEmpty)
            ),
            ObjectLayout(
                objectKey = LayoutKey.WarpIcon,
                parentKey = LayoutKey.AutoPopper,
                positioningMethod = PositioningMethod.AlignBottomOfParent(0.5f, 0.05f),
                sizing = Sizing.BitmapSizer(BitmapRequest.Warp)
            ),
            ObjectLayout(
                objectKey = LayoutKey.WarpTimer,
                parentKey = GameObjectModel.Home.Background.Era1.layoutKey,
                positioningMethod = PositioningMethod.CenterInParent(yOffset = 0.2f),
                sizing = Sizing.Zero
            ),
            ObjectLayout(
                objectKey = LayoutKey.AutoPopper,
                parentKey = LayoutKey.Artifact,
                positioningMethod = leftUIPositioningMethod,
                sizing = Sizing.BitmapSizer(BitmapRequest.AutoPopperEmpty)
            ),
            ObjectLayout(
                objectKey = LayoutKey.Artifact,
                parentKey = LayoutKey.Magnet,
                positioningMethod = leftUIPositioningMethod,
                sizing = Sizing.BitmapSizer(BitmapRequest.Egg)
            )
        )
    }
}
