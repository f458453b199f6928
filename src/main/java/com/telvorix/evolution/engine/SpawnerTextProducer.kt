/*
 * Supplies the label for one home's spawner. It shows the home's creature count out of 16, or the
 * full text once the count reaches 16. That full text is whatever loadText last stored in the
 * shared TextAssetHolder.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.android.engine.artist.TextAssetHolder
import com.telvorix.evolution.engine.artist.TextProduction
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.TextAssetLoader

data class SpawnerTextProducer(
    private val home: GameObjectModel.Home,
    val textAssetHolder: TextAssetHolder = TextAssetHolder()
): TextProduction, TextAssetLoader {
    override fun createText(gameState: GameState, gameObject: GameObject): String {
        // A missing entry, or one that is not a CreatureCount, counts as 0 and shows "0/16".
        val count: Int= (gameState.ephemeralState[EphemeralData.CreatureCount.key(home)]?.ephemeralItem as? EphemeralData.CreatureCount)?.count ?: 0
        // Shows the creature count until 16 is reached, then the "full" text
        return if(count >= 16) textAssetHolder.text
        else "$count/16"
    }

    override fun loadText(androidTextTranslator: AndroidTextTranslator) {
        val text = Text(TextResource.Full)
        textAssetHolder.text = androidTextTranslator.getText(text)
    }
}
