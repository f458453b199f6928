/*
 * Builds the game screen around a GameView and registers a set of lifecycle observers that share
 * the activity's view models and the fragmentState flow. The observers are added in onCreate
 * before any intent is handled. Incoming intents take one of three routes. A view URI is parsed
 * into a game action for the engine. A notification click becomes an analytics entry. Otherwise an
 * "ai" extra can put AI into testing mode. The companion object holds the URI and JSON parsing, so
 * it can be called without an activity instance.
 */
package com.telvorix.evolution.android.activity

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.telvorix.evolution.android.activity.fragment.AIState
import com.telvorix.evolution.android.activity.fragment.ActiveDialogViewModel
import com.telvorix.evolution.android.activity.fragment.AdStateLifecycleManager
import com.telvorix.evolution.android.activity.fragment.BankViewModel
import com.telvorix.evolution.android.activity.fragment.EventHandlerLifecycleManager
import com.telvorix.evolution.android.activity.fragment.FragmentState
import com.telvorix.evolution.android.activity.fragment.FragmentStateLifecycleManager
import com.telvorix.evolution.android.activity.fragment.GameBlockNotifierLifecycleManager
import com.telvorix.evolution.android.activity.fragment.RemoteConfigViewModel
import com.telvorix.evolution.android.activity.fragment.SettingsViewModel
import com.telvorix.evolution.android.activity.fragment.SoundLifecycleObserver
import com.telvorix.evolution.android.activity.fragment.SoundViewModel
import com.telvorix.evolution.android.view.AnalyticsEntry
import com.telvorix.evolution.android.view.AnalyticsService
import com.telvorix.evolution.android.view.CrashlyticsLoggingErrorHandler
import com.telvorix.evolution.android.view.GameView
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.saving.GameStateSave
import com.telvorix.evolution.engine.saving.GameStateSaver
import java.io.EOFException
import kotlinx.coroutines.flow.MutableStateFlow

class GameActivity : AppCompatActivity() {


    /**
     * Every view model comes from viewModels(), so it is created lazily on first access and
     * outlives configuration changes; each instance is passed to several observers, which
     * coordinate through it.
     */
    private val gameViewModel: GameViewModel by viewModels()
    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    private val bankViewModel: BankViewModel by viewModels()
    private val activeDialogViewModel: ActiveDialogViewModel by viewModels()
    private val adViewModel: AdViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val soundViewModel: SoundViewModel by viewModels()
    /**
     * One flow instance starts as Paused and is handed to both FragmentStateLifecycleManager and
     * GameBlockNotifierLifecycleManager, so both observers see the same state.
     */
    private val fragmentState = MutableStateFlow<FragmentState>(FragmentState.Paused)
    private val errorViewModel: ErrorViewModel by viewModels()

    /**
     * Ad observers share adViewModel with the core and remaining components, which pass it to
     * EventHandlerLifecycleManager and RemoteConfigLifecycleManager.
     */
    private fun loadAdComponents(analyticsModel: AnalyticsModel) {
        lifecycle.addObserver(
            AdsLifecycleManager(
                this,
                remoteConfigViewModel,
                adViewModel,
                analyticsModel
            )
        )
        lifecycle.addObserver(TestAdsLifecycleManager(settingsViewModel, remoteConfigViewModel))
        lifecycle.addObserver(AdStateLifecycleManager(gameViewModel, adViewModel))
    }

    /**
     * GameEngineLifecycleManager is the only observer given the GameView, and it is registered
     * first among all observers.
     */
    private fun loadCoreGameComponents(analyticsModel: AnalyticsModel, gameView: GameView) {
        lifecycle.addObserver(GameEngineLifecycleManager(this, gameViewModel, gameView))
        lifecycle.addObserver(
            EventHandlerLifecycleManager(
                this,
                remoteConfigViewModel,
                bankViewModel,
                activeDialogViewModel,
                gameViewModel,
                adViewModel
            )
        )
        lifecycle.addObserver(FragmentStateLifecycleManager(fragmentState))
        lifecycle.addObserver(
            GameBlockNotifierLifecycleManager(
                gameViewModel,
                activeDialogViewModel,
                fragmentState
            )
        )
        lifecycle.addObserver(
            DialogLifecycleObserver(
                activeDialogViewModel,
                supportFragmentManager
            )
        )
        lifecycle.addObserver(
            SoundLifecycleObserver(
                this,
                gameViewModel,
                settingsViewModel,
                soundViewModel
            )
        )
        lifecycle.addObserver(ReviewPromptLifecycleManager(this, remoteConfigViewModel, analyticsModel))
    }

    private fun loadComponents(analyticsModel: AnalyticsModel) {
        // The analytics and messaging instances are fetched here only to be passed into
        // SettingsLifecycleManager.
        val instance = FirebaseAnalytics.getInstance(application)

        val firebaseMessaging = FirebaseMessaging.getInstance()

        lifecycle.addObserver(
            SettingsLifecycleManager(
                application,
                settingsViewModel,
                instance,
                firebaseMessaging
            )
        )
        lifecycle.addObserver(AILifecycleManager(gameViewModel, settingsViewModel))
        lifecycle.addObserver(AppUpdateLifecycleManager(this))
        lifecycle.addObserver(
            RemoteConfigLifecycleManager(
                remoteConfigViewModel,
                gameViewModel,
                adViewModel
            )
        )

        val analyticsService = AnalyticsService.createService(applicationContext)

        lifecycle.addObserver(
            AnalyticsLifecycleManager(
                analyticsService,
                gameViewModel,
                analyticsModel,
                settingsViewModel
            )
        )
        lifecycle.addObserver(DebugDrawnReporterLifecycleManager(this, gameViewModel))
        lifecycle.addObserver(NotificationLifecycleManager(this))
        // The logging handler is wrapped by VisualErrorHandler, which also feeds errorViewModel;
        // ErrorDialogManager observes that same view model, so errors raised during feature
        // delivery reach its dialog.
        val loggingHandler = CrashlyticsLoggingErrorHandler()
        val visualErrorHandler = VisualErrorHandler(errorViewModel, loggingHandler)
        lifecycle.addObserver(
            FeatureDeliveryManager(
                this,
                visualErrorHandler,
                gameViewModel,
                remoteConfigViewModel,
                analyticsModel
            )
        )
        lifecycle.addObserver(ErrorDialogManager(this, errorViewModel))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // While this activity is in front, the hardware volume keys change the music stream rather
        // than the ringer.
        volumeControlStream = AudioManager.STREAM_MUSIC

        val gameView = GameView(this)
        setContentView(gameView)

        val analyticsModel = AnalyticsModel.get(this)

        // Intent handling below runs only after all three load calls, so any action it posts goes
        // through view models that already have their observers registered.
        loadCoreGameComponents(analyticsModel, gameView)
        loadAdComponents(analyticsModel)
        loadComponents(analyticsModel)

        if (intent != null) {
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleIntent(intent)
        }
    }

    private fun handleIntent(intent: Intent) {
        // The action string picks exactly one branch, and a view intent with no data does nothing.
        if (intent.action == Intent.ACTION_VIEW) {
            val uri = intent.data
            if (uri != null) {
                val action = uriToAction(uri, FirebaseCrashlytics.getInstance())
                gameViewModel.postActionToEngine(action)
            }
        } else if (intent.action == "NOTIFICATION_ACTION" ) {
            // A notification without the "onclick_event" extra is not posted to analytics; a
            // NullPointerException tagged with the action name is recorded instead, and nothing is
            // thrown.
            val onClickEvent = intent.getStringExtra("onclick_event")
            if (onClickEvent != null) {
                AnalyticsModel.get(this).analytics.postValue(
                    AnalyticsEntry(onClickEvent)
                )
            } else {
                FirebaseCrashlytics.getInstance().recordException(
                    NullPointerException("NOTIFICATION_ACTION")
                )
            }
        } else {
            val extraValues: Bundle? = intent.extras
            if (extraValues != null) {
                // Only the exact string "true" enables testing; any other value, a missing key, or
                // a non-string extra leaves the AI state unchanged.
                if ("true" == extraValues.getString("ai")) {
                    settingsViewModel.updateAI(AIState.TESTING)
                }
            }
        }
    }

    companion object {
        private fun jsonToAction(json: String, firebaseCrashlytics: FirebaseCrashlytics) : GameAction {
            // A new adapter is requested from GameStateSaver on each call.
            val jsonAdapter: JsonAdapter<GameStateSave> = GameStateSaver.adapter(GameStateSave::class.java)
            try {
                // When parsing succeeds, the decoded save is wrapped in a Restore action for the
                // engine to apply.
                val fromJson = jsonAdapter.fromJson(json)!!
                return GameAction.Restore(fromJson, 0L)
            } catch (e: JsonDataException) {
                // For each of the three caught parse failures, the raw JSON is recorded in the
                // exception message, and control falls through to NoGameAction.
                firebaseCrashlytics.recordException(IllegalArgumentException("JsonDataException $json"))
            } catch (e: EOFException) {
                firebaseCrashlytics.recordException(IllegalArgumentException("EOFException $json"))
            } catch (e: JsonEncodingException) {
                firebaseCrashlytics.recordException(IllegalArgumentException("JsonEncodingException $json"))
            }
            return GameAction.NoGameAction
        }

        // Reads "key=value" pairs separated by '&' from the last path segment, skipping the first part
        fun getKeyValues(uri: Uri?): HashMap<String, String> {
            val hashMap = HashMap<String, String>()
            if (uri != null) {
                val path = uri.lastPathSegment
                if (path != null) {
                    val params = path.split("&")
                    // If the segment has no '&', the range 1..0 is empty and the map stays empty.
                    // For "x&json=abc&a=b", params is [x, json=abc, a=b], which yields {json=abc,
                    // a=b}.
                    for (i in 1..params.lastIndex) {
                        // Only the text between the first and second '=' is kept, so "k=a=b"
                        // stores k→a. A part with no '=' is skipped, and a repeated key keeps its
                        // last value.
                        val keyValue = params[i].split("=")
                        if (keyValue.size > 1) {
                            hashMap[keyValue[0]] = keyValue[1]
                        }
                    }
                }
            }
            return hashMap
        }

        /**
         * Only the "json" parameter matters. For a last segment "open&json={...}", the JSON is
         * decoded into a Restore action, and any URI without that key yields NoGameAction.
         */
        fun uriToAction(uri: Uri, firebaseCrashlytics: FirebaseCrashlytics): GameAction {
            val keyValueMap = getKeyValues(uri)
            val json: String? = keyValueMap["json"]
            if (json != null) {
                return jsonToAction(json, firebaseCrashlytics)
            }
            return GameAction.NoGameAction
        }
    }
}
