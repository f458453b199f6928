/*
 * Holds the game for an Android screen. restoreGame builds an engine on a dedicated single-thread
 * dispatcher, restores it from the save file and then runs a frame loop. saveGame stops that loop,
 * publishes a loading placeholder and drives one last save through the stopped engine. Actions
 * from postActionToEngine reach whichever engine gameEngine last published, through a combine
 * started in init, and are mirrored to the actions LiveData; touches go straight to the engine
 * field. The runGameThread flag, engineJob and saveJob tie the save and restore paths together, so
 * a restore waits for a save started before it.
 */
package com.telvorix.evolution.android.view

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.android.engine.AndroidGameTime
import com.telvorix.evolution.android.engine.action.AndroidResultHandler
import com.telvorix.evolution.android.engine.artist.AndroidArtistFactory
import com.telvorix.evolution.android.engine.artist.AndroidTextArtistFactory
import com.telvorix.evolution.android.engine.artist.VectorBitmapDecoder
import com.telvorix.evolution.android.engine.artist.art.AndroidBitmapLoader
import com.telvorix.evolution.android.engine.artist.art.AndroidTypefaceAssetLoader
import com.telvorix.evolution.engine.BaseGameState
import com.telvorix.evolution.engine.Engine
import com.telvorix.evolution.engine.GameBlockedGameStateUpdater
import com.telvorix.evolution.engine.GameEngine
import com.telvorix.evolution.engine.GameState
import com.telvorix.evolution.engine.GameUnBlockedGameStateUpdater
import com.telvorix.evolution.engine.LoadingGameEngine
import com.telvorix.evolution.engine.NormalGameObjectGenerator
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventResult
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.NormalEventHandler
import com.telvorix.evolution.engine.action.NormalResultHandler
import com.telvorix.evolution.engine.artist.art.BitmapDecoder
import com.telvorix.evolution.engine.input.InputGenerator
import com.telvorix.evolution.engine.input.touch.TouchInput
import com.telvorix.evolution.engine.input.touch.TouchInputGenerator
import com.telvorix.evolution.engine.saving.GameStateSaver
import java.util.Calendar
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot

class GameViewModel(application: Application, bitmapDecoder: BitmapDecoder) :
    AndroidViewModel(application), View.OnTouchListener {

    /**
     * Job of the current frame loop; saveGame reads it so it can cancel and wait for that loop
     * before saving.
     */
    private var engineJob: Job? = null
    /**
     * Job of the latest save; restoreGame joins it before reading the save file.
     */
    private var saveJob: Job? = null
    /**
     * Single thread on which restoreGame builds the engine and runs every frame; closed in
     * onCleared.
     */
    private val gameEngineDispatcher = Executors.newSingleThreadExecutor {
        Thread(it, "GameEngine")
    }.asCoroutineDispatcher()

    /**
     * Separate single thread given to the bitmap loader, so bitmap work does not share the frame
     * thread.
     */
    private val bitmapDispatcher = Executors.newSingleThreadExecutor {
        Thread(it, "EvolutionIO")
    }.asCoroutineDispatcher()

    val androidBitmapLoader: AndroidBitmapLoader = AndroidBitmapLoader(
        bitmapDecoder,
        bitmapDispatcher,
        this.viewModelScope
    )

    //region Objects
    private val runGameThread: AtomicBoolean = AtomicBoolean(true)
    //endregion

    //region Live and Mutable Data
    private val _ui: MutableSharedFlow<EventResult> = MutableSharedFlow()
    val ui: Flow<EventResult> = _ui
    private val _actions: QueueLiveData<GameAction> = QueueLiveData()
    val actions: LiveData<GameAction> = _actions
    /**
     * Starts with a loading placeholder; gameEngine filters placeholders out, so collectors see
     * only real engines, and publishing a placeholder emits nothing downstream.
     */
    private val _gameEngine = MutableStateFlow<Engine>(LoadingGameEngine())
    val gameEngine: Flow<Engine> = _gameEngine.filterNot { it is LoadingGameEngine }
    //endregion

    //region Engine stuff
    private val inputActions: MutableSharedFlow<GameAction> = MutableSharedFlow()
    /**
     * Engine used by onTouch and the frame loop; replaced by restoreGame and only read by
     * saveGame.
     */
    private var engine: Engine = LoadingGameEngine()
    /**
     * StateFlow keeps only the latest merge event and does not re-emit a value equal to the
     * current one.
     */
    private val _mergeEvents = MutableStateFlow<Event.BestMerge?>(null)
    val mergeEvents = _mergeEvents.asStateFlow()
    //endregion

    //region Game Save/Restore
    private val androidGameSaver = AndroidGameSaver(
        GameStateSaver(),
        AndroidFileWriter(),
        CrashlyticsLoggingErrorHandler()
    )
    //endregion

    private val mTouchEventGenerator: InputGenerator<MotionEvent, TouchInput>

    /**
     * Application-only constructor, the shape ViewModelProvider calls from get; it builds the
     * vector bitmap decoder itself.
     */
    constructor(application: Application) : this(
        application,
        VectorBitmapDecoder(
            application,
            crashReporter = CrashlyticsLoggingErrorHandler()
        )
    )

    init {
        viewModelScope.launch {
            // combine calls the lambda only after both flows have emitted once, then on each
            // emission of either, with the latest value of the other.
            combine(inputActions, gameEngine) { action, engine ->
                engine.handleAction(action)
            }.collect {
                //no-op
            }
        }
        mTouchEventGenerator = TouchInputGenerator()
    }

    internal fun notifyEngineReady(engine: Engine) {
        _gameEngine.value = engine
    }

    /**
     * Wraps a blocked-state updater in an event and sends it like any other action; gameUnblocked
     * does the same with the unblocked updater.
     */
    fun gameBlocked() {
        postActionToEngine(
            GameAction.EventAction(
                Event.UpdateGameState(
                    GameBlockedGameStateUpdater()
                )
            )
        )
    }

    fun gameUnblocked() {
        postActionToEngine(
            GameAction.EventAction(
                Event.UpdateGameState(
                    GameUnBlockedGameStateUpdater()
                )
            )
        )
    }

    /**
     * Clears the flag so the frame loop exits at its next check, then closes both executor-backed
     * dispatchers.
     */
    override fun onCleared() {
        super.onCleared()
        runGameThread.set(false)
        gameEngineDispatcher.close()
        bitmapDispatcher.close()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Events whose x is NaN or infinite are not passed to the engine and are reported as not
        // consumed.
        if (event == null || event.x.isInfinite() || event.x.isNaN()) return false
        val input: TouchInput = mTouchEventGenerator.generateInput(event)
        engine.onInput(input)
        return true
    }

    fun postActionToEngine(action: GameAction) {
        viewModelScope.launch {
            // Runs on the IO pool; emit suspends until the combine collector in init takes the
            // action, and postValue delivers it to actions observers on the main thread.
            withContext(Dispatchers.IO) {
                inputActions.emit(action)
                _actions.postValue(action)
            }
        }
    }

    /**
     * _ui has no replay, so a result emitted while nothing collects ui is dropped.
     */
    fun postToUi(eventResult: EventResult) {
        viewModelScope.launch {
            _ui.emit(eventResult)
        }
    }

    fun restoreGame() {
        // Runs on the single "GameEngine" thread, so engine setup, restore and every frame stay on
        // one thread. A save begun by a stop just before finishes first, so the file read below is
        // that save and the engine it saves is the previous one.
        val pendingSave = saveJob
        engineJob = viewModelScope.launch(gameEngineDispatcher) {
            pendingSave?.join()
            val application = getApplication<Application>()
            engine = GameEngine(
                NormalEventHandler(
                    NormalGameObjectGenerator(
                        AndroidArtistFactory(
                            androidBitmapLoader,
                            AndroidTextArtistFactory(
                                AndroidTypefaceAssetLoader(application),
                                AndroidTextProducerFactory(
                                    AndroidTextTranslator(getApplication())
                                )
                            )
                        )
                    )
                ),
                resultHandler = NormalResultHandler(AndroidResultHandler(this@GameViewModel)),
                errorHandler = CrashlyticsLoggingErrorHandler()
            )

            engine.gameTime = AndroidGameTime()

            // Reads the save file on the IO pool, then resumes on the engine thread.
            val loadGame = withContext(Dispatchers.IO) {
                androidGameSaver.restore(application)
            }
            // Measured against the current wall-clock time and passed along with the loaded state
            // in the Restore action.
            val timeSinceSave = androidGameSaver.getTimeSinceSave(
                getApplication(),
                Calendar.getInstance().time
            )
            engine.handleAction(
                GameAction.Restore(loadGame, timeSinceSave) { }
            )
            // Set again here because an earlier saveGame or onCleared left it false; it must be
            // true before the loop starts.
            runGameThread.set(true)
            notifyEngineReady(engine)
            while (runGameThread.get()) {
                // Lets the cancel() from saveGame end the loop even if the flag check has already
                // passed.
                ensureActive()
                val startTime = SystemClock.uptimeMillis()
                engine.work()

                // This span starts just before engine.work(), so it covers only that call.
                val frameExecutionTime = SystemClock.uptimeMillis() - startTime
                // Aims at a 16 ms frame but always sleeps at least 6 ms: work of 4 ms gives a 12
                // ms pause, 10 ms gives max(6, 6) = 6, and 20 ms gives max(-4, 6) = 6.
                val pause = max(MAX_TIME_PER_FRAME - frameExecutionTime, MIN_TIME_PER_FRAME)
                delay(pause)
            }
        }
    }

    fun saveGame(onSaveCompleteCallback: (GameState) -> Unit) {
        // The loop running now, not the one a restoreGame() right after this call starts.
        val runningJob = engineJob
        saveJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Clearing the flag, then cancelling and joining the loop, means no frame runs on
                // the engine while the save action below is handled.
                runGameThread.set(false)
                runningJob?.apply {
                    cancel()
                    join()
                }
                //Keep a reference to the running engine before swapping in a loading engine
                val tmpEngine = engine
                notifyEngineReady(LoadingGameEngine())
                // The callback casts the state to BaseGameState, writes it through
                // androidGameSaver and only then calls onSaveCompleteCallback.
                tmpEngine.handleAction(GameAction.Save { gameState ->
                    androidGameSaver.save(getApplication(), gameState as BaseGameState)
                    onSaveCompleteCallback(gameState)
                })
                //Since the game loop is stopped, we handle the action manually
                tmpEngine.work()
            }
        }
    }

    fun setBestMergeEvent(event: Event.BestMerge) {
        _mergeEvents.value = event
    }

    /**
     * Frame timing bounds, in milliseconds, used by the loop in restoreGame.
     */
    companion object {
        private const val MAX_TIME_PER_FRAME = 16L
        private const val MIN_TIME_PER_FRAME = 6L

        /**
         * Returns the instance scoped to the activity, so callers with the same activity share one
         * view model and its engine.
         */
        operator fun get(activity: FragmentActivity): GameViewModel {
            return ViewModelProvider(activity)[GameViewModel::class.java]
        }
    }
}
