/*
 * An action generator that also accepts touch inputs through onInput.
 */
package com.telvorix.evolution.engine.input

import com.telvorix.evolution.engine.action.ActionGenerator
import com.telvorix.evolution.engine.input.touch.TouchInput

interface InputProcessor : ActionGenerator {
    fun onInput(input: TouchInput)
}
