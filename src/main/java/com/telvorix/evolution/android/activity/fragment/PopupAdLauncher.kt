package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.android.activity.AdControl
import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.engine.action.Event

class PopupAdLauncher {
    fun showPopupAd(adViewModel: AdViewModel, event: Event.ShowPopupAd) {
        // Placement is always "popup"; the show listener does nothing.
        adViewModel.sendAdControl(AdControl.ShowAd("popup", event.adType) {})
    }
}
