/*
 * Represents either no merge or a proposed merge of two specific game objects.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObject

internal sealed class MergeIdea {
    object None : MergeIdea()
    data class Merge(val creature1: GameObject, val creature2: GameObject) : MergeIdea()
}
