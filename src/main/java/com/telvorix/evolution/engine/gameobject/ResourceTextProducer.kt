/*
 * Supplies display text from a translated resource. loadText resolves text through the translator
 * and stores it in the asset holder, and createText returns whatever the holder currently holds.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.android.engine.artist.TextAssetHolder
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.artist.TextProduction

data class ResourceTextProducer(
    val text: Text,
    val textAssetHolder: TextAssetHolder = TextAssetHolder()
) : TextProduction, TextAssetLoader {
    /**
     * Ignores gameState and gameObject, so loadText must run first for the translation to appear
     * here.
     */
    override fun createText(gameState: GameState, gameObject: GameObject): String {
        return textAssetHolder.text
    }

    override fun loadText(androidTextTranslator: AndroidTextTranslator) {
        textAssetHolder.text = androidTextTranslator.getText(text)
    }

}
