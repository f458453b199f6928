package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel

/**
 * Represents the thoughts of the AI.
 * These are higher level thoughts that are translated into concrete AIActions
 * by the AIBrawn.
 */
sealed class AIThought {

    /**
     * AI decided not to do anything.
     */
    object DoNothing : AIThought()

    /**
     * AI wants to purchase something in the shop.
     *
     * @property purchaseAction The specific purchase the AI wants to make.
     */
    data class Purchase(val purchaseAction: GameAction.Purchase) : AIThought()

    /**
     * AI decided to navigate to a specific home location.
     *
     * @property home The GameObjectModel.Home to navigate to.
     */
    data class Navigate(val home: GameObjectModel.Home) : AIThought()

    /**
     * AI thought related to a specific game object.
     *
     * @property subject The GameObject the AI is thinking about.
     */
    sealed class Subject(val subject: GameObject) : AIThought() {

        /**
         * AI decided to tap on a game object.
         *
         * @property gameObject The game object the AI wants to tap.
         */
        data class Tap(val gameObject: GameObject) : Subject(gameObject)

        /**
         * AI decided to merge two creatures together.
         *
         * @property creature1 The first creature to be involved in the merge.
         * @property creature2 The second creature to be involved in the merge.
         */
        data class Merge(val creature1: GameObject, val creature2: GameObject) : Subject(creature1)
    }
}
