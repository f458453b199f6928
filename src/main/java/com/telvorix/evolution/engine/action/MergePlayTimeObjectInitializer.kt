/*
 * Tags an object with GameObjectTag.Merged under TagId.Merge, storing the given combo deadline
 * play time and combo count.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.MutableGameObject
import com.telvorix.evolution.engine.gameobject.TagId

data class MergePlayTimeObjectInitializer(
    private val playTime: Long,
    private val comboCount: Int
) : ObjectInitializer {

    override fun initializeGameObject(
        gameObject: MutableGameObject,
        gameState: GameState,
        industrialComplex: IndustrialComplex
    ) {
        gameObject.tags.setTag(TagId.Merge, GameObjectTag.Merged(playTime, comboCount))
    }
}
