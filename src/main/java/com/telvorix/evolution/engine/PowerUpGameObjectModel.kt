/*
 * Describes a power-up as a game object that can be neither selected nor moved and shows the bonus
 * creature upgrade store icon. Its initializer combines a CenterDimensionObjectInitializer for
 * LayoutKey.UpgradeBoost with a PowerUpGameObjectModelInitializer that holds the same power-up.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.ObjectInitializer
import com.telvorix.evolution.engine.action.PowerUp
import com.telvorix.evolution.engine.artist.art.BitmapRequest
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.LayoutKey
import com.telvorix.evolution.engine.gameobject.PositionAttributes

data class PowerUpGameObjectModel(
    val powerUp: PowerUp,
) : GameObjectModel(
    bitmapRequest = BitmapRequest.StoreIconBonusCreatureUpgrade,
    positionAttributes = PositionAttributes(selectable = false, movable = false),
    objectInitializer = MergeObjectInitializer(
        listOf<ObjectInitializer>(
            CenterDimensionObjectInitializer(LayoutKey.UpgradeBoost),
            PowerUpGameObjectModelInitializer(powerUp),
        )
    )
) {

    /**
     * Gives the model Type.PowerUp as its JSON type.
     */
    override val jsonType: Type = Type.PowerUp
}
