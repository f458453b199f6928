/*
 * Marks whether an animation drives the sprite or moves the object.
 */
package com.telvorix.evolution.engine.animation

sealed class AnimationSubject {
    object AnimateSprite : AnimationSubject()
    object MoveObject : AnimationSubject()
}
