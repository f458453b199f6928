/*
 * Builds one string by asking each wrapped producer, in list order, for its text and concatenating
 * the results; an empty list yields an empty string.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.artist.TextProduction

data class CompoundTextProducer(val textProducers: List<TextProduction>) :
    TextProduction {
    override fun createText(gameState: GameState, gameObject: GameObject): String {
        val sb = StringBuilder()
        for (producer in textProducers) {
            sb.append(producer.createText(gameState, gameObject))
        }
        return sb.toString()
    }

}
