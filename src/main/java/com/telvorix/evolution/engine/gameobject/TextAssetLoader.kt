/*
 * Declares a single hook that loads text through an AndroidTextTranslator.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.android.AndroidTextTranslator

interface TextAssetLoader {
    fun loadText(androidTextTranslator: AndroidTextTranslator)
}
