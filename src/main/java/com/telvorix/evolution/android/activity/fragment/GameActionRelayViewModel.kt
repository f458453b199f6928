/*
 * A ViewModel that holds the most recent GameAction in a state flow.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.ViewModel
import com.telvorix.evolution.engine.action.GameAction
import kotlinx.coroutines.flow.MutableStateFlow

class GameActionRelayViewModel : ViewModel() {
    /**
     * The cast widens the flow's type to GameAction, starting from NoGameAction.
     */
    val actions = MutableStateFlow(GameAction.NoGameAction as GameAction)
}
