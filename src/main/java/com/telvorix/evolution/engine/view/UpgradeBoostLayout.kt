/*
 * Builds the one layout that places the upgrade-boost icon against the upgrades button, centred
 * with a horizontal offset of -1.1 and sized from the bonus-creature-upgrade bitmap.
 */
package com.telvorix.evolution.engine.view

import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.ObjectLayout
import com.telvorix.evolution.engine.gameobject.PositioningMethod
import com.telvorix.evolution.engine.gameobject.Sizing

class UpgradeBoostLayout private constructor() {
    companion object {
        /**
         * Lets callers write UpgradeBoostLayout() and get a new ObjectLayout on each call.
         */
        operator fun invoke(): ObjectLayout {
            return ObjectLayout(
                LayoutKey.UpgradeBoost,
                LayoutKey.UpgradesButton,
                PositioningMethod.CenterInParent(offsetX = -1.1F),
                Sizing.BitmapSizer(BitmapRequest.StoreIconBonusCreatureUpgrade)
            )
        }
    }
}
