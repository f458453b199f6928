/*
 * Shared NullAnimation that each new LinkAnimation uses as its link.
 */
@file:JvmName("LinkAnimationKt")

package com.telvorix.evolution.engine.animation

val END_LINK = NullAnimation()
