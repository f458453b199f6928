/*
 * Singleton thrown by handleSounds when a play command finds its sound not yet loaded.
 */
package com.telvorix.evolution.android.activity.fragment

object SoundNotLoaded : Exception()
