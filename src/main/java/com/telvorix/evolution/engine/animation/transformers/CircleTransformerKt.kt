/*
 * Holds the constant that CircleTransformer uses to make its rotation angle negative.
 */
@file:JvmName("CircleTransformerKt")

package com.telvorix.evolution.engine.animation.transformers

const val NEGATIVE_TWO = -2
