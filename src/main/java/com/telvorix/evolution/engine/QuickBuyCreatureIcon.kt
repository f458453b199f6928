/*
 * Shows a purchasable creature's bitmap as a quick-buy icon that does not scroll, cannot be
 * selected, sits on z layer -7 and uses fade scrolling animation in all worlds.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.FadeScrollingAnimationObjectInitializer
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.PositionAttributes

data class QuickBuyCreatureIcon(private val creature: GameObjectModel) : GameObjectModel(
    bitmapRequest = creature.bitmapRequest,
    positionAttributes = PositionAttributes(scrollable = false, zLayer = -7, selectable = false),
    objectInitializer = FadeScrollingAnimationObjectInitializer(World.All),
)
