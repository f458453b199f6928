package com.telvorix.evolution.android.activity

import android.app.Activity
import android.os.RemoteException

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.zzbgq
import com.google.android.gms.internal.ads.zzbjj
import com.google.android.gms.internal.ads.zzbjk
import com.google.android.gms.internal.ads.zzbjp
import com.google.android.gms.internal.ads.zzbjq
import com.google.android.gms.internal.ads.zzblj
import com.google.android.gms.internal.ads.zzbwz
import com.google.android.gms.internal.ads.zzbxa
import com.google.android.gms.internal.ads.zzbxe
import com.google.android.gms.internal.ads.zzcis
import com.google.common.base.Strings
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

    private var adController: AdControllerPro? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_CREATE starts ads, so setup runs once per creation. An observer added later
        // still gets ON_CREATE, because the registry replays events up to the current state.
        if (event == Lifecycle.Event.ON_CREATE) {
            initializeAds(source)
        }
    }

    private fun initializeAds(lifecycleOwner: LifecycleOwner) {
        //Delay ad initialization after the lifecycle owner is created
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // START_UP_DELAY is in milliseconds, so 2000L waits 2 seconds. Cancelling
            // lifecycleScope during the wait ends this coroutine.
            delay(START_UP_DELAY)
            ensureActive()
            //Setup flow collection when RESUMED and cancel it when PAUSED
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                //Start collection for config values
                launch {
                    // onConfig runs for every config emission and again on each return to RESUMED.
                    // It runs on Dispatchers.Default, not the main thread.
                    remoteConfigViewModel.remoteConfig.collect { onConfig(it, lifecycleOwner) }
                }
                //Observe the ad controls
                launch {
                    adViewModel.adControl.collect {
                        when (it) {
                            is AdControl.ShowAd -> {
                                // The collector runs on Dispatchers.Default, so showAd is switched
                                // to the main thread.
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
        val settingManager = zzbjq.zzf()
        // Holding zzc makes the zze check and set atomic, so only one caller runs the setup
        // branch.
        synchronized(settingManager.zzc) {
            // If zze is already set, the listener is only queued. If zzf is set, it is called at
            // once. Otherwise this call sets zze and runs the setup.
            if (settingManager.zze) {
                zzbjq.zzf().zzb.add(listener)
            } else if (settingManager.zzf) {
                listener.onInitializationComplete(settingManager.zze())
            } else {
                settingManager.zze = true
                zzbjq.zzf().zzb.add(listener)
                try {
                    if (zzbxa.zza == null) {
                        zzbxa.zza = zzbxa()
                    }
                    // compareAndSet lets at most one caller start the zzbwz thread for this
                    // zzbxa.zza.
                    if (zzbxa.zza.zzb.compareAndSet(false, true)) {
                        Thread(zzbwz(activity, null)).start()
                    }
                    settingManager.zzv(activity)
                    settingManager.zzd.zzr(zzbjp(settingManager))
                    settingManager.zzd.zzn(zzbxe())
                    settingManager.zzd.`zzj$1`()
                    settingManager.zzd.zzk(ObjectWrapper<Any?>(null), null)
                    zzblj.zzc(activity)
                    val initFlag = zzblj.zzdP
                    if (!(zzbgq.zza.zzd.zzb(initFlag) as Boolean) && !settingManager.zzg().endsWith("0")) {
                        Strings.zzg("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        settingManager.zzi = zzbjj()
                        zzcis.zza.post(zzbjk(settingManager, listener))
                    }
                } catch (e: RemoteException) {
                    Strings.zzk("MobileAdsSettingManager initialization failed", e)
                }
            }
        }
        val interstitialController = AdmobInterstitialAdController(analyticsModel)
        val rewardedController = AdmobRewardedAdController(analyticsModel)
        // The controller is built and initAds is called only once per manager, however often
        // config arrives.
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
