/*
 * Sets up ads for an activity once its lifecycle owner reports ON_CREATE. After a two-second delay
 * on a background dispatcher, it collects the remote config and ad-control flows only while the
 * owner is RESUMED. A config emission initializes the Mobile Ads SDK and, the first time only,
 * creates the shared adController. ShowAd controls then use that controller on the main thread,
 * and any that arrive before it exists are dropped.
 */
package com.telvorix.evolution.android.activity

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.telvorix.evolution.android.activity.fragment.RemoteConfigViewModel
import com.telvorix.evolution.engine.ConfigHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdsLifecycleManager(
    internal val activity: Activity,
    private val remoteConfigViewModel: RemoteConfigViewModel,
    private val adViewModel: AdViewModel,
    private val analyticsModel: AnalyticsModel
) : LifecycleEventObserver {

    /**
     * Shared by both collectors; it stays null until the first config emission and is then kept
     * across resume cycles.
     */
    private var adController: AdControllerPro? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            initializeAds(source)
        }
    }

    private fun initializeAds(lifecycleOwner: LifecycleOwner) {
        //Delay ad initialization after the lifecycle owner is created
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            delay(START_UP_DELAY)
            // Stops the coroutine here if the owner was destroyed during the delay, before
            // collection is set up.
            ensureActive()
            //Setup flow collection when RESUMED and cancel it when PAUSED
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                //Start collection for config values
                launch {
                    // Collection restarts on every resume, so onConfig can run again each time the
                    // owner returns to RESUMED.
                    remoteConfigViewModel.remoteConfig.collect { onConfig(it, lifecycleOwner) }
                }
                //Observe the ad controls
                launch {
                    adViewModel.adControl.collect {
                        when (it) {
                            is AdControl.ShowAd -> {
                                // The collector runs on Dispatchers.Default, so showing the ad
                                // switches to the main thread.
                                withContext(Dispatchers.Main) {
                                    adController?.showAd(activity, it)
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun onConfig(
        config: Map<String, ConfigHolder>,
        lifecycleOwner: LifecycleOwner
    ) {
        config.toString()
        //Initialize the Mobile Ads SDK
        val listener = OnInitializationCompleteListener { }
        MobileAds.initialize(activity, listener)
        val interstitialController = AdmobInterstitialAdController(analyticsModel)
        val rewardedController = AdmobRewardedAdController(analyticsModel)
        // Later configs still call MobileAds.initialize and build new sub-controllers, but this
        // check keeps the first AdControllerPro.
        if (adController == null) {
            adController = AdControllerPro(
                adViewModel,
                analyticsModel,
                interstitialController,
                rewardedController
            ).also {
                it.initAds(activity, lifecycleOwner.lifecycle, adViewModel.adData)
            }
        }
    }

    companion object {
        /**
         * 2 second delay before the ads are initialized
         */
        private const val START_UP_DELAY = 2000L
    }
}
