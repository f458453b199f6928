package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.android.activity.AdControl
import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.engine.action.Event

class PopupAdLauncher {
    fun showPopupAd(adViewModel: AdViewModel, event: Event.ShowPopupAd) {
        // Placement is always "popup"; reaching the ad limit is ignored.
        adViewModel.sendAdControl(control = AdControl.ShowAd(
            adType = event.adType,
            placement = "popup",
            limitExceeded = {},
        ))
    }
}
