/*
 * Exception carrying a Sound; the message ends with its soundResource's simple class name.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.engine.action.Sound

class AmbientSoundException(sound: Sound) :
    Exception("Ambient sounds must have GameObjects with SoundObjectModel! ${sound.soundResource::class.simpleName}")
