/*
 * Shows the bank's current gold amount and a button that closes the dialog and sends a rewarded ad
 * request whose callback posts an AddEnergy action to the engine with the amount last shown. The
 * activity-scoped AdViewModel's ad state switches that button between a disabled, half-transparent
 * look with a progress bar and an enabled one. It is collected only while the view is resumed.
 * Gold comes from the activity-scoped BankViewModel LiveData, observed from onResume. Each gold
 * update rewrites the amount text and rebinds the button's click handler with the new value.
 */
package com.telvorix.evolution.android.activity.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.AdControl
import com.telvorix.evolution.android.activity.AdState
import com.telvorix.evolution.android.activity.AdType
import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.engine.Energy
import com.telvorix.evolution.engine.action.GameAction
import kotlinx.coroutines.launch

class BankDialog : PatchedDialogFragment() {

    private val adViewModel: AdViewModel by activityViewModels()

    private fun onAdNotReady() {
        // The progress bar is looked up inside the button, so if the view is not created or
        // already gone, both lookups give null and nothing changes.
        val showButton = view?.findViewById<View>(R.id.okButton)
        val progressBar = showButton?.findViewById<View>(R.id.progressBar)
        progressBar?.visibility = View.VISIBLE
        showButton?.alpha = DISABLED_ALPHA
        showButton?.isEnabled = false
    }

    private fun onAdReady() {
        val showButton = view?.findViewById<View>(R.id.okButton)
        val progressBar = showButton?.findViewById<View>(R.id.progressBar)
        progressBar?.visibility = View.GONE
        showButton?.alpha = 1f
        showButton?.isEnabled = true
    }

    @VisibleForTesting
    internal fun onAdStateChanged(adState: AdState) {
        // Any other AdState value leaves the button as it is.
        if (adState == AdState.Ready) {
            onAdReady()
        } else if (adState == AdState.NotReady) {
            onAdNotReady()
        }
    }

    private fun onDoubleButtonClicked(energy: Energy) {
        // The dialog closes before the ad request is sent; the lambda given to ShowAd captures the
        // energy passed in, which is the amount shown when the button was tapped.
        dismiss()
        val ad = AdControl.ShowAd("bank", AdType.Rewarded) {
            gameViewModel.postActionToEngine(GameAction.AddEnergy(energy))
        }
        adViewModel.sendAdControl(ad)
    }

    private fun onGoldUpdate(energy: Energy) {
        // Gold updates that arrive when there is no view are dropped.
        val view = view ?: return
        val energyMagnitude = energy.toFormattedString()
        val energyExp = energy.toFormattedMagnitude()
        // The magnitude is shown as a smaller superscript after the amount
        val spannable = SpannableStringBuilder(energyMagnitude + energyExp)
        // If the two strings were "1.5" and "K", the text is "1.5K" and both spans cover index 3
        // to 4, so only the magnitude is raised and drawn at half size.
        spannable.setSpan(
            SuperscriptSpan(),
            energyMagnitude.length,
            energyMagnitude.length + energyExp.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(SUPERSCRIPT_MAGNITUDE_SIZE),
            energyMagnitude.length,
            energyMagnitude.length + energyExp.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<TextView>(R.id.bankAmount).text = spannable
        // The listener is replaced on each update, so a tap always uses the latest amount; before
        // the first update this code sets no listener on the button.
        view.findViewById<View>(R.id.okButton)?.setOnClickListener { onDoubleButtonClicked(energy) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Collection is bound to the view lifecycle and paused below RESUMED, so the button state
        // only changes while the dialog is in front.
        viewLifecycleOwner.lifecycleScope.launch {
            adViewModel.adState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collect {
                onAdStateChanged(it)
            }
        }
        MergeDialog.setTransparentBackground(dialog)
        val view = inflater.inflate(R.layout.bank_dialog, container)
        view.findViewById<View>(R.id.closeButton).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.buttonText).setText(R.string.bank_ad_text)
        return view
    }

    override fun onResume() {
        super.onResume()
        MergeDialog.setDialogFullWidth(dialog)
        // The ViewModel belongs to the activity, so gold set elsewhere reaches this dialog; with
        // no activity attached, nothing is observed.
        activity?.let {
            BankViewModel
                .get(it)
                .gold
                .observe(viewLifecycleOwner) { energy ->
                    onGoldUpdate(energy)
                }
        }
    }


    companion object {
        const val TAG = "bank_dialog"
        /**
         * Size of the magnitude text relative to the amount text.
         */
        const val SUPERSCRIPT_MAGNITUDE_SIZE = 0.5f
        /**
         * Alpha given to the ad button while no ad is ready.
         */
        const val DISABLED_ALPHA = 0.5f

        fun launch(activity: FragmentActivity) {
            MergeDialog.safeLaunch(BankDialog(), activity, TAG)
        }
    }
}
