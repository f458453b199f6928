/*
 * A sealed set of singleton sound kinds that callers can match exhaustively.
 */
package com.telvorix.evolution.engine.action

sealed class SoundType {
    object Normal: SoundType()
    object Ambient: SoundType()
}
