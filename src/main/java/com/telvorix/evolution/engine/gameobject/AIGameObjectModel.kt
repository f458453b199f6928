/*
 * Model for an AI-driven object drawn with the LittleKyle bitmap, unselectable, on z layer -8;
 * each instance built without an argument gets a new AI.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.action.AI
import com.telvorix.evolution.engine.action.AIBrain
import com.telvorix.evolution.engine.action.AIBrawn
import com.telvorix.evolution.engine.artist.art.BitmapRequest

data class AIGameObjectModel(
    val ai: AI = AI(AIBrain(), AIBrawn())
) : GameObjectModel(
    id = GameObjectModelId.DataClass,
    positionAttributes = PositionAttributes(zLayer = -8, selectable = false),
    bitmapRequest = BitmapRequest.LittleKyle
)
