/*
 * Maps an Android MotionEvent action code to one of four touch phases. Any action other than down,
 * move or up becomes Ignore.
 */
package com.telvorix.evolution.engine.input.touch

import android.view.MotionEvent

sealed class Motion {
    object Down : Motion()
    object Move : Motion()
    object Up : Motion()
    object Ignore : Motion()

    companion object {
        fun fromAndroidAction(action: Int): Motion =
            when (action) {
                MotionEvent.ACTION_DOWN -> Down
                MotionEvent.ACTION_MOVE -> Move
                MotionEvent.ACTION_UP -> Up
                else -> Ignore
            }
    }
}
