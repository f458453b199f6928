package com.telvorix.evolution.android.activity

import android.content.Context
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.splitinstall.SplitInstallHelper
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.android.play.core.tasks.TaskExecutors
import com.telvorix.evolution.android.activity.fragment.RemoteConfigViewModel
import com.telvorix.evolution.android.view.AnalyticsEntry
import com.telvorix.evolution.android.view.ErrorHandler
import com.telvorix.evolution.android.view.EventLogger
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.ConfigHolder
import com.telvorix.evolution.engine.RequestPackageCompleteGameStateUpdater
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventResult
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.PackageName
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Manages feature delivery in the Android application.
 *
 * This class is responsible for requesting and installing dynamic feature modules
 * when the game asks for a package, and for reporting the outcome of each install.
 *
 */
class FeatureDeliveryManager(
    private val context: Context,
    private val errorHandler: ErrorHandler,
    private val gameViewModel: GameViewModel,
    private val remoteConfigViewModel: RemoteConfigViewModel,
    private val eventLogger: EventLogger,
) : LifecycleEventObserver {

    /**
     * Assigned in onCreate. ON_CREATE is always dispatched before ON_RESUME, so registering in
     * onResume never touches it uninitialized.
     */
    private lateinit var splitInstallListener: SplitInstallStateUpdatedListener

    /**
     * Holds only the latest session state. A state equal to the current one is not re-emitted, and
     * the initial null is skipped by the collector.
     */
    val splitInstallState = MutableStateFlow<SplitInstallSessionState?>(null)

    val splitInstallManager = SplitInstallManagerFactory.create(context)

    /**
     * Creates a [SplitInstallRequest] for the specified modules.
     *
     * @param modules A list of [PackageName] representing the modules to install.
     * @return A [SplitInstallRequest] configured with the given modules.
     */
    fun getRequest(modules: List<PackageName>): SplitInstallRequest {
        // One request carries every module name, so the modules install together in a single
        // session.
        return SplitInstallRequest.newBuilder().apply {
            modules.forEach { addModule(it.name) }
        }.build()
    }

    /**
     * Handles changes in the state of a split installation session.
     *
     * This function is called for every non-null session state collected from
     * [splitInstallState]. It processes successful and failed installation sessions.
     *
     * @param sessionState The current state of the installation session.
     */
    fun handelSplitInstallStateChange(sessionState: SplitInstallSessionState) {
        // Every module in the session gets the same status. An empty module list does nothing.
        sessionState.moduleNames().forEach { moduleName ->
            when (sessionState.status()) {

                SplitInstallSessionStatus.INSTALLED -> {
                    onSuccess(moduleName)
                }

                // The session error code is added to the event name, unlike the task-failure path
                // in onFail, which logs the package name only.
                SplitInstallSessionStatus.FAILED -> {
                    eventLogger.logEvent(
                        AnalyticsEntry("package_request_fail_${moduleName}_${sessionState.errorCode()}")
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Called when the lifecycle owner is created.
     *
     * This function initializes the split install listener and begins collecting events
     * from the game and remote config view models to request modules as needed.
     *
     * @param owner The lifecycle owner that is being observed.
     */
    private fun onCreate(owner: LifecycleOwner) {
        // The listener callback cannot suspend, so each update is pushed into the flow from the
        // owner's scope.
        splitInstallListener = SplitInstallStateUpdatedListener {
            owner.lifecycleScope.launch {
                splitInstallState.emit(it)
            }
        }
        owner.lifecycleScope.launch {
            val lifecycle = owner.lifecycle
            // A config update re-runs combine with the last result, so each result is handled
            // once. Results are compared, since a retried request carries the same event again.
            var lastHandled: EventResult? = null
            gameViewModel.ui.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).filter {
                it is EventResult.Success
            }.combine(remoteConfigViewModel.remoteConfig) { result, configs ->
                val event = (result as EventResult.Success).event
                if (event is Event.RequestPackage && result !== lastHandled) {
                    lastHandled = result
                    event.packageName.let { packageName ->
                        eventLogger.logEvent(AnalyticsEntry("package_request_begin_${packageName.name}"))
                        val request = getRequest(listOf(packageName)).also { request ->
                            splitInstallManager.startInstall(request).addOnFailureListener(
                                TaskExecutors.MAIN_THREAD
                            ) { exception ->
                                onFail(
                                    packageName = packageName.name,
                                    config = configs,
                                    exception = exception
                                )
                            }
                        }
                    }
                }
            }.collect()
        }
        owner.lifecycleScope.launch {
            val lifecycle = owner.lifecycle
            // Also gated on RESUMED. The listener is registered only between resume and pause as
            // well, so states that arrive while paused are not handled.
            splitInstallState.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect {
                it?.let {
                    handelSplitInstallStateChange(it)
                }
            }
        }
    }

    /**
     * Handles a failed module installation request.
     *
     * This function is called when a module installation request fails. It logs the
     * failure and optionally reports the error to the error handler based on remote
     * config settings.
     *
     * @param packageName The name of the package that failed to install.
     * @param config A map of remote configuration values.
     * @param exception The exception that caused the failure.
     */
    fun onFail(
        packageName: String,
        config: Map<String, ConfigHolder>,
        exception: Exception,
    ) {
        eventLogger.logEvent(
            AnalyticsEntry("package_request_fail_$packageName")
        )
        // A missing key gives null, which never equals ConfigHolder("no_report"), so errors are
        // reported unless remote config explicitly sets that value.
        if (config["report_split_install_error"] != ConfigHolder("no_report")) {
            errorHandler.handleError(exception)
        }
    }

    /**
     * Called when the lifecycle owner is paused.
     *
     * This function unregisters the split install listener so no events are
     * received while the UI is not in the foreground.
     */
    private fun onPause() {
        // Updates that arrive while paused are lost, because nothing else records them.
        splitInstallManager.unregisterListener(splitInstallListener)
    }

    /**
     * Called when the lifecycle owner is resumed.
     *
     * This function registers the split install listener to receive events from the
     * split install manager.
     */
    private fun onResume() {
        splitInstallManager.registerListener(splitInstallListener)
    }

    /**
     * Handles a successful module installation.
     *
     * This function is called when a module is successfully installed. It refreshes
     * the app info where needed and tells the game engine that the package is ready.
     *
     * @param packageName The name of the package that was installed.
     */
    private fun onSuccess(packageName: String) {
        // Runs only on API levels 26 and 27 (greater than N_MR1 and less than P), the range in
        // which Play Core needs the app info refreshed after a split installs.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            SplitInstallHelper.updateAppInfo(context)
        }
        eventLogger.logEvent(AnalyticsEntry("package_request_installed_${packageName}"))
        // The engine learns the package is ready only through this updater, and only after the app
        // info refresh above.
        gameViewModel.postActionToEngine(
            GameAction.EventAction(
                Event.UpdateGameState(
                    RequestPackageCompleteGameStateUpdater(
                        packageName
                    )
                )
            )
        )
    }

    /**
     * Observes lifecycle events to manage feature installation.
     *
     * This function handles different lifecycle events to perform the necessary actions,
     * such as registering and unregistering listeners.
     *
     * @param source The lifecycle owner that triggered the event.
     * @param event The lifecycle event that occurred.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            ON_CREATE -> onCreate(source)
            ON_RESUME -> onResume()
            ON_PAUSE -> onPause()
            else -> {}
        }
    }
}
