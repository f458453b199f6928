/*
 * A closed set of four singleton actions, so `when` expressions over it need no else branch.
 */
package com.telvorix.evolution.engine.action

sealed class SoundAction {
    object Remove : SoundAction()
    object Play : SoundAction()
    object Load : SoundAction()
    object Nothing: SoundAction()
}
