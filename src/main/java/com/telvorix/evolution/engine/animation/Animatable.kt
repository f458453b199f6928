/*
 * Marks a drawable that holds two replaceable animations, a general one and a sprite one.
 */
package com.telvorix.evolution.engine.animation

import com.telvorix.evolution.engine.artist.Drawable

interface Animatable : Drawable{
    var animation: Animation
    var spriteAnimation: Animation
}
