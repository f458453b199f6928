/*
 * Lets a model declare the animation its objects start with.
 */
package com.telvorix.evolution.engine.gameobject

import com.telvorix.evolution.engine.animation.AnimationType

interface AnimatedModel {
    val initialAnimation: AnimationType
}
