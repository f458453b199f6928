/*
 * Decides whether a game event may go ahead, returning Success with the event or Rejected with a
 * reason. isEventAllowed dispatches on the event type. Purchases and spawns check the wallet, and
 * spawns and merges also cap the creatures per home at MAX_CREATURES. Scrolling and navigation
 * depend on a scroll-blocked flag in ephemeral state and on bestMerge compared with era thresholds
 * from BackgroundUnlockMap. Boxes are looked through to the model they hold, and one shared
 * instance is reached through invoke().
 */
package com.telvorix.evolution.engine.rules

import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.EphemeralData
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.Token
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventResult
import com.telvorix.evolution.engine.action.Reason
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home
import com.telvorix.evolution.engine.gameobject.GameObjectState
import com.telvorix.evolution.engine.gameobject.GameObjectTag
import com.telvorix.evolution.engine.gameobject.MergeOrchestrator
import com.telvorix.evolution.engine.gameobject.TagId

class NormalRuleMaster private constructor() : RuleMaster {

    /**
     * The era thresholds are computed once, when the singleton is built.
     */
    private val highLevelFinder = BackgroundUnlockMap()

    /**
     * SpawnEvent must be matched before the broader Purchase branch, because a spawn is also a
     * Purchase. Events that match no branch pass.
     */
    override fun isEventAllowed(event: Event, gameState: GameState): EventResult {
        return when (event) {
            is Event.Purchase.SpawnEvent -> isSpawnAllowed(event, gameState)
            is Event.Purchase -> isPurchaseAllowed(event, gameState)
            is Event.SelectObject -> isSelectAllowed(event, gameState)
            is Event.StartMerge -> isMergeAllowed(
                event,
                event.selectedObject,
                event.mergeObject,
                gameState
            )

            is Event.Fling,
            is Event.ScrollEvent,
            is Event.UnlockScroll,
                -> isScrollAllowed(event, gameState)

            is Event.Navigate -> isNavAllowed(event, gameState)

            else -> EventResult.Success(event)
        }
    }

    /**
     * A scroll block rejects every scroll kind first. Only UnlockScroll then gets a further era
     * check.
     */
    private fun isScrollAllowed(event: Event, gameState: GameState): EventResult {
        if (isScrollBlocked(gameState)) return EventResult.Rejected(
            Reason.ScrollingNotAllowed
        )
        return when (event) {
            is Event.UnlockScroll -> isUnlockScrollAllowed(event, gameState)
            else -> EventResult.Success(event)
        }
    }

    private fun isUnlockScrollAllowed(
        event: Event.UnlockScroll,
        gameState: GameState,
    ): EventResult {
        // Unlocking within one era needs nothing. Otherwise bestMerge must reach the level that
        // leaves bottomLevel: a requirement of 5 passes with bestMerge 5 and fails with 4.
        if (event.bottomLevel == event.topLevel) return EventResult.Success(event)
        val requirement =
            highLevelFinder.lowestCreatureToUnlock(event.bottomLevel)
        return if (gameState.history.bestMerge >= requirement) EventResult.Success(event)
        else EventResult.Rejected(Reason.ScrollingNotAllowed)
    }

    private fun isSelectAllowed(
        event: Event.SelectObject,
        gameState: GameState,
    ): EventResult {
        // Any object already in the Selected state rejects the new selection, before the target
        // itself is checked.
        gameState.gameObjects.forEach { obj ->
            when (obj.state) {
                is GameObjectState.Selected -> {
                    return EventResult.Rejected(Reason.OnlyOneSelectedAllowed)
                }

                else -> {
                    // ignore
                }
            }
        }
        val model = event.gameObject.model
        // An IgnoreCollisions tag makes the object unselectable even when its model is selectable.
        val ignoreCollisions = event.gameObject.tags.getTag(TagId.IgnoreCollisions) != GameObjectTag.None
        return if (!model.positionAttributes.selectable || ignoreCollisions) {
            EventResult.Rejected(Reason.ObjectIsNotSelectable)
        } else {
            EventResult.Success(event)
        }
    }

    private fun isPurchaseAllowed(
        event: Event.Purchase,
        gameState: GameState,
    ): EventResult {
        val canAfford = gameState.wallet.adequateFunds(event.cost)

        return if (canAfford) {
            EventResult.Success(event)
        } else {
            EventResult.Rejected(Reason.NotEnoughGold)
        }
    }

    private fun isSpawnAllowed(
        event: Event.Purchase.SpawnEvent,
        gameState: GameState,
    ): EventResult {
        // When checkRules is false, every check is skipped, funds included.
        if (!event.checkRules) return EventResult.Success(event)
        val canAfford = gameState.wallet.adequateFunds(event.cost)
        if (!canAfford) {
            return EventResult.Rejected(Reason.NotEnoughGold)
        }
        // A boxed creature is judged by the creature inside the box.
        val model = modelToSpawn(event.model)
        return if (model is Creature) {
            val isHomeFull = isHomeFull(gameState, model.home)
            // A Token or Ad cost lets a creature spawn into a full home. Any other cost is refused
            // once the home is full.
            val isTokenForThisCreature = event.cost is Token || event.cost is Ad
            when {
                isTokenForThisCreature -> EventResult.Success(event)
                isHomeFull -> EventResult.Rejected(Reason.TooManyCreatures)
                else -> EventResult.Success(event)
            }
        } else {
            EventResult.Success(event)
        }
    }

    /**
     * Counts creatures, boxed ones included, whose home equals the given home. With 16 or more,
     * the home is full.
     */
    private fun isHomeFull(gameState: GameState, home: Home): Boolean {
        var numberOfCreatures = 0
        for (obj in gameState.gameObjects) {
            when (val model = modelToSpawn(obj.model)) {
                is Creature -> if (model.home == home) numberOfCreatures++
                else -> continue
            }
        }
        return numberOfCreatures >= MAX_CREATURES
    }

    private fun isNavAllowed(event: Event.Navigate, gameState: GameState): EventResult {
        val requirement: Int =
            highLevelFinder.lowestCreatureToNav(event.model as Home.Background)
        // The order matters: the checkRules bypass beats a scroll block, which beats the era
        // threshold. Era1 needs 0, so it passes unless scrolling is blocked.
        return when {
            !event.checkRules -> EventResult.Success(event)
            isScrollBlocked(gameState) -> EventResult.Rejected(Reason.ScrollingNotAllowed)
            gameState.history.bestMerge >= requirement -> EventResult.Success(event)
            else -> EventResult.Rejected(Reason.ScrollingNotAllowed)
        }
    }

    private fun isMergeAllowed(
        event: Event,
        selectedObject: GameObject,
        mergeObject: GameObject,
        gameState: GameState,
    ): EventResult {
        val model = mergeObject.model
        val isCreature = (model is Creature)
        // The home after the merge is the next creature's home when nextCreature is a Creature,
        // and otherwise the merge object's own home.
        val home: Home = (model as? Creature)?.nextCreature?.let {
            it as? Creature
        }?.home ?: model.home

        return when {
            // Checks run in order, so the first failure supplies the reason: the selected object
            // is missing, the target is not a creature, the models differ, the new home is full,
            // or either object is already merging.
            !gameState.gameObjects.contains(selectedObject) -> {
                EventResult.Rejected(Reason.SelectedObjectNotFound)
            }

            !isCreature -> {
                EventResult.Rejected(Reason.OnlyCreaturesCanMerge, event)
            }

            model != selectedObject.model -> {
                EventResult.Rejected(Reason.ModelMismatch)
            }

            // Capacity is checked only when the merge result moves to a different home.
            home != model.home && isHomeFull(gameState, home) -> {
                EventResult.Rejected(Reason.TooManyCreatures, event)
            }

            isMerging(gameState, selectedObject, mergeObject) -> {
                EventResult.Rejected(Reason.ObjectAlreadyMerging)
            }

            else -> {
                EventResult.Success(event)
            }
        }
    }

    private fun isMerging(
        state: GameState,
        selectedObject: GameObject,
        mergeObject: GameObject,
    ): Boolean {
        // Any MergeOrchestrator whose merge event involves either object, in either role, marks
        // the pair as busy.
        for (obj in state.gameObjects) {
            val model = obj.model
            if (model is MergeOrchestrator) {
                val mergeEvent = model.mergeEvent
                val selectedObjectInMerge =
                    selectedObject == mergeEvent.selectedObject || selectedObject == mergeEvent.mergeObject
                val mergeObjectInMerge =
                    mergeObject == mergeEvent.selectedObject || mergeObject == mergeEvent.mergeObject
                if (selectedObjectInMerge || mergeObjectInMerge) return true
            }
        }
        return false
    }

    companion object {
        const val MAX_CREATURES = 16
        private val singleton = NormalRuleMaster()
        operator fun invoke() = singleton

        /**
         * Scrolling is blocked only when the scroll_blocked entry equals Active. Any other value
         * leaves scrolling open.
         */
        private fun isScrollBlocked(gameState: GameState): Boolean {
            return gameState.ephemeralState["scroll_blocked"] ==
                EphemeralData(EphemeralData.ScrollBlocked.Active)
        }

        private fun modelToSpawn(model: GameObjectModel): GameObjectModel {
            // Unwraps a Box one level to the model it contains. Other models are returned
            // unchanged.
            return if (model is GameObjectModel.Box) model.modelInContainer else model
        }
    }
}
