/*
 * Runs the game one frame per work() call. Each frame it advances time, then turns object actions,
 * object events, touch input and queued outside actions into events in that order. It hands them
 * to the event handler, collecting results, then runs the updater and the result handler and sends
 * a state copy to every registered view. handleAction may run on another thread, so it and the
 * queue flush lock the same engine monitor. work does nothing until onSizeChanged has set a
 * nonzero width.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.android.view.ErrorHandler
import com.telvorix.evolution.engine.action.ActionToEventGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventHandler
import com.telvorix.evolution.engine.action.EventResult
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.ResultHandler
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.input.GameInputProcessor
import com.telvorix.evolution.engine.input.InputProcessor
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.time.GameTime
import com.telvorix.evolution.engine.time.PausedGameTime
import com.telvorix.evolution.engine.updater.GameUpdater
import com.telvorix.evolution.engine.updater.NormalGameUpdater
import com.telvorix.evolution.engine.view.EngineView

class GameEngine(
    private val eventHandler: EventHandler,
    private val inputProcessor: InputProcessor = GameInputProcessor(),
    private val updater: GameUpdater<Unit> = NormalGameUpdater(),
    private val resultHandler: ResultHandler = NullResultsHandler(),
    errorHandler: ErrorHandler = NullErrorHandler()
) : Engine {

    /**
     * The one live state that every stage of work reads and changes.
     */
    override val gameState = BaseGameState()

    override var gameTime: GameTime = PausedGameTime()

    /**
     * Only touched under the engine's monitor, by handleAction and handleOutsideActions.
     */
    private val actionQueue = mutableListOf<GameAction>()

    private val actionToEventGenerator = ActionToEventGenerator()

    /**
     * Each change builds a new set, so a forEach already running in work keeps the set it started
     * with.
     */
    private var mEngineView = setOf<EngineView>()

    init {
        // The error handler is not kept by the engine; it lives on the state.
        gameState.errorHandler = errorHandler
    }


    /**
     * Generating and clearing happen under one lock, so an action queued concurrently lands in
     * either this batch or the next, not neither.
     */
    @Synchronized
    private fun handleOutsideActions(): List<Event> {
        val actionList = actionToEventGenerator.generateEvents(actionQueue, gameState)
        actionQueue.clear()

        return actionList
    }

    override val gameObjects: List<GameObject>
        get() = gameState.gameObjects

    /**
     * Only queues the action; it takes effect during the next work call.
     */
    @Synchronized
    override fun handleAction(action: GameAction) {
        actionQueue.add(action)
    }

    override fun onInput(input: TouchInput) {
        inputProcessor.onInput(input)
    }

    /**
     * Only the first nonzero width is taken: after (1080, 1920), a later (1920, 1080) is ignored,
     * and both viewport and screen keep 1080x1920.
     */
    override fun onSizeChanged(width: Int, height: Int) {
        if (gameState.screenDimension.width == 0) {
            gameState.viewport.dim.set(width = width, height = height)
            gameState.screenDimension.set(0, 0, width, height)
        }
    }

    override fun setEngineView(engineView: EngineView) {
        // An equal NullEngineView clears every view; any other view is added, so a single view
        // cannot be removed.
        mEngineView = if (engineView == NullEngineView()) {
            setOf()
        } else {
            mEngineView + engineView
        }
    }

    override fun work() {
        // Nothing to do until the screen size is known
        if (gameState.screenDimension.width == 0) {
            return
        }

        // UPDATE TIME

        gameTime.updateTime(gameState.timeMultiplier)
        // playTime is the sum of each frame's elapsed time.
        gameState.playTime += gameTime.timeElapsed

        // Shared by every handleEvents call this frame, filled in handling order.
        val results = mutableListOf<EventResult>()

        // Create Events based on GameObjects Actions

        gameState.gameObjects.forEach {
            // Each object's events are handled before the next object acts, so later objects see
            // changes made by earlier ones.
            val objectActions = it.generateActions(gameTime, gameState)
            val objectEvents = actionToEventGenerator.generateEvents(objectActions, gameState)
            eventHandler.handleEvents(objectEvents, gameState, results)
        }

        // Runs only after all objects' action events have been handled.
        gameState.gameObjects.forEach {
            val objectEvents = it.eventGenerator.generateEvents(gameTime, gameState)
            eventHandler.handleEvents(objectEvents, gameState, results)
        }

        //////////////////////////////////////////////////
        // flush the input queue and the generate and handle the events generated
        //////////////////////////////////////////////////

        val inputActions = inputProcessor.generateActions(gameTime, gameState)
        val inputEvents = actionToEventGenerator.generateEvents(inputActions, gameState)
        eventHandler.handleEvents(inputEvents, gameState, results)


        //////////////////////////////////////////////////
        // Flush the actions queue and handle the events from outside the GameEngine
        //////////////////////////////////////////////////

        val actionEvents = handleOutsideActions()
        // Outside actions are handled last, after input.
        eventHandler.handleEvents(actionEvents, gameState, results)

        //////////////////////////////////////////////////
        // Update the Game State
        //////////////////////////////////////////////////

        updater.update(gameState, gameTime)

        // Results reach the handler only after the updater has run.
        resultHandler.handleResults(results)

        // Views get this copy, not the live gameState.
        val endState = gameState.copy()

        mEngineView.forEach { it.onEngineUpdate(endState) }
    }

}
