/*
 * Pairs a name with a description that defaults to a TextResource.Null text.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.Text
import com.telvorix.evolution.engine.TextResource

data class Description(
    val name: Text,
    val description: Text = Text(TextResource.Null)
)
