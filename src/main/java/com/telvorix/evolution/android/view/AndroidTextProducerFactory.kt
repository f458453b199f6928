/*
 * Resolves text producers for Android before they are drawn. Compound producers are rebuilt with
 * every child resolved through the same method, so nesting at any depth is handled. Asset-backed
 * loaders have their text loaded through the translator. Any other producer passes through
 * unchanged.
 */
package com.telvorix.evolution.android.view

import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.android.engine.artist.TextProducerFactory
import com.telvorix.evolution.engine.artist.TextProduction
import com.telvorix.evolution.engine.gameobject.CompoundTextProducer
import com.telvorix.evolution.engine.gameobject.TextAssetLoader

data class AndroidTextProducerFactory(private val androidTextTranslator: AndroidTextTranslator) : TextProducerFactory {

    private fun handleCompoundTextProducer(textProducer: CompoundTextProducer): TextProduction {
        // Returns a new compound instance built with copy. The original compound's child list is
        // left as it was.
        return textProducer.copy(textProducers = textProducer.textProducers.map(::getTextProducer))
    }

    /**
     * Loads the text of a TextAssetLoader in place
     */
    private fun handleResourceTextProducer(textProducer: TextAssetLoader) {
        textProducer.loadText(this.androidTextTranslator)
    }

    override fun getTextProducer(textProducer: TextProduction): TextProduction {
        var localTextProducer = textProducer
        when (localTextProducer) {
            is CompoundTextProducer -> {
                localTextProducer = handleCompoundTextProducer(localTextProducer)
            }
            is TextAssetLoader -> {
                handleResourceTextProducer(localTextProducer)
            }
        }
        // For a TextAssetLoader this is the same object that was passed in, because loading
        // changes it in place.
        return localTextProducer
    }
}
