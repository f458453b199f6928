/*
 * A single shared exception instance that carries no message or cause.
 */
package com.telvorix.evolution.android.activity.fragment

object SoundNullWhenLoadedException : Exception()
