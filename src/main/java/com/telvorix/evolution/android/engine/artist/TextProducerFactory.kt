/*
 * Contract for obtaining a TextProduction from a given TextProduction.
 */
package com.telvorix.evolution.android.engine.artist

import com.telvorix.evolution.engine.artist.TextProduction

interface TextProducerFactory {
    fun getTextProducer(textProducer: TextProduction): TextProduction
}
