/*
 * Converts game object models into reward rows, one RewardItem per model and in input order. Each
 * row gets its name from MissionCompleteDialog.getRewardText and its image model from the model's
 * bitmap resource, via PriceListToStoreListItem.
 */
package com.telvorix.evolution.android.activity.fragment

import android.content.Context
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class GameObjectToRewardItemConverter(
    context: Context,
) {

    /**
     * Built once per converter and reused for every model passed to map.
     */
    private val androidTextTranslator = AndroidTextTranslator(context)

    fun map(rewards: List<GameObjectModel>): List<RewardItem> = rewards.map { gameObjectModel ->
        RewardItem(
            name = MissionCompleteDialog.getRewardText(
                model = gameObjectModel,
                androidTextTranslator = androidTextTranslator,
            ),
            imageModel = PriceListToStoreListItem.bitmapResourceToImageModel(
                bitmapResource = MissionCompleteDialog.getBitmapResource(
                    gameObjectModel = gameObjectModel,
                ),
            ),
        )
    }
}
