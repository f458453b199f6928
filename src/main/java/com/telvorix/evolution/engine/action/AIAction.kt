/*
 * A closed set of four actions an AI can return; because the class is sealed, a when over AIAction
 * is exhaustive with these cases.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.Dimension
import com.telvorix.evolution.engine.gameobject.GameObjectModel

sealed class AIAction {
    object DoNothing : AIAction()
    data class Tap(val start: Dimension, val end: Dimension) : AIAction()
    data class Navigate(val home: GameObjectModel.Home) : AIAction()
    data class Purchase(val purchaseAction: GameAction.Purchase) : AIAction()
}
