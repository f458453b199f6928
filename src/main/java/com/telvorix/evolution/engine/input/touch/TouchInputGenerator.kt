/*
 * Turns a MotionEvent into a TouchInput. It takes x, y and event time from the event, passes a
 * fixed 0 as the third TouchPoint argument, and derives the phase from the action code.
 */
package com.telvorix.evolution.engine.input.touch

import android.view.MotionEvent
import com.telvorix.evolution.engine.action.TouchPoint
import com.telvorix.evolution.engine.input.InputGenerator

class TouchInputGenerator : InputGenerator<MotionEvent, TouchInput> {
    override fun generateInput(input: MotionEvent): TouchInput {
        return TouchInput(
            touchPoint = TouchPoint(
                input.x,
                input.y,
                0, // todo: how to handle multiple touch points?
                input.eventTime
            ),
            motion = Motion.fromAndroidAction(input.action)
        )
    }
}
