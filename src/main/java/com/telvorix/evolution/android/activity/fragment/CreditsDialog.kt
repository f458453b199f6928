/*
 * Shows a credits screen as a dialog fragment with a close button, and turns three credit lines
 * into hidden tap counters. onCreateView inflates the layout, then wires the close button and the
 * three counters. Each counter acts once its line has been tapped more than
 * CLICKS_FOR_CONFIG_DIALOG times. One counter turns on test ads through the activity-scoped
 * SettingsViewModel. The other two take the current engine value from gameViewModel once and list
 * its config entries or its upgrades in a plain AlertDialog.
 */
package com.telvorix.evolution.android.activity.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.telvorix.evolution.BuildConfig
import com.telvorix.evolution.R
import com.telvorix.evolution.engine.action.MillisToTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CreditsDialog : PatchedDialogFragment() {

    /**
     * Because this is scoped to the activity, the test-ads flag set here lands in the same
     * SettingsViewModel instance that other fragments of that activity get.
     */
    internal val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Styles the fragment's dialog before the content view is inflated into it.
        MergeDialog.setTransparentBackground(dialog)
        val view = inflater.inflate(R.layout.credits_layout, container)
        view.findViewById<View>(R.id.closeButton).setOnClickListener {
            dismiss()
            StoreDialog.playCloseSound(activity)
        }
        // Each of these setup calls keeps its own click counter, so taps on one credit line never
        // count toward another line.
        enableConfigDialog(view)
        enableAdIdChange(view)
        enableUpgradeDialog(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, when the dialog window already exists, so the full-width sizing is
        // applied again after the fragment comes back.
        MergeDialog.setDialogFullWidth(dialog)
    }

    private fun enableAdIdChange(view: View) {
        val creditView = view.findViewById<View>(R.id.credit3)
        // The counter lives only in this listener's closure, so it starts at zero each time
        // onCreateView builds a new view.
        var clickCount = 0
        creditView.setOnClickListener {
            clickCount++
            if (clickCount > CLICKS_FOR_CONFIG_DIALOG) {
                settingsViewModel.setTestAds(true)
                Toast.makeText(requireActivity(), "Test ads enabled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun enableAiSwitch(view: View) {
        val creditView = view.findViewById<View>(R.id.credit1)
        creditView.setOnClickListener {
            val ai = settingsViewModel.ai
            val aiSwitch = view.findViewById<SwitchCompat?>(R.id.aiSwitch) ?: return@setOnClickListener
            aiSwitch.visibility = View.VISIBLE
            viewLifecycleOwner.lifecycleScope.launch {
                ai.collect {
                    aiSwitch.isChecked = it != AIState.OFF
                    aiSwitch.setOnCheckedChangeListener { _, isChecked ->
                        val state = if (isChecked) AIState.POWERUP else AIState.OFF
                        settingsViewModel.updateAI(state)
                    }
                }
            }
        }
    }

    private fun enableConfigDialog(view: View) {
        val creditView = view.findViewById<View>(R.id.credit2)
        var clickCount = 0
        creditView.setOnClickListener {
            clickCount++
            if (clickCount > CLICKS_FOR_CONFIG_DIALOG) {
                // Resetting the counter means another seven taps are needed before a second config
                // dialog opens.
                clickCount = 0
                lifecycleScope.launch {
                    // Takes the current value of the engine flow once and shows a single dialog
                    // for it.
                    gameViewModel.gameEngine.first().let {
                        val builderString = StringBuilder()
                        builderString.append("Debug: ${BuildConfig.DEBUG}\n\n")
                        val state = it.gameState
                        // Lists each config entry as its key on one line and its value on the
                        // next, with a blank line between entries.
                        state.config.forEach { (k, v) ->
                            // Specific case for ad_id
                            if (k == "admob_ad_id") {
                                // The stored value of this key is never printed; only the word
                                // Deprecated is shown.
                                builderString.append("$k\nDeprecated\n\n")
                            } else if(k == "remote_ad_data") {
                                // This is an exact string match, so only the value "true" is shown
                                // as Test Ads, and any other value is shown as Live Ads.
                                if (v.value == "true") {
                                    builderString.append("$k\nTest Ads\n\n")
                                } else {
                                    builderString.append("$k\nLive Ads\n\n")
                                }
                            } else {
                                builderString.append("$k\n${v.value}\n\n")
                            }
                        }
                        // Playtime is appended after all config entries, as the last line of the
                        // message.
                        builderString.append("Playtime\n${MillisToTime().getTimeString(state.playTime)}")
                        val dialog = AlertDialog.Builder(requireActivity())
                            .create()
                        dialog.setTitle("Config")
                        dialog.setMessage(builderString)
                        val dismissAction =
                            { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
                        val okListener = DialogInterface.OnClickListener { di, i ->
                            dismissAction(di, i)
                        }
                        // The button is added before show(), so the dialog is created with the
                        // neutral OK button, which only dismisses it.
                        dialog.setButton(
                            AlertDialog.BUTTON_NEUTRAL,
                            "OK",
                            okListener
                        )
                        dialog.show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used by launch as the tag passed to MergeDialog.safeLaunch.
         */
        const val TAG = "credits_dialog"
        /**
         * Every counter checks with a strict greater-than, so the action first fires on the
         * seventh tap, not the sixth.
         */
        private const val CLICKS_FOR_CONFIG_DIALOG = 6

        fun launch(activity: FragmentActivity) {
            // Get the instance of the fragment
            val dialogFragment = CreditsDialog()
            // Opening the dialog goes through MergeDialog.safeLaunch with TAG rather than calling
            // show directly.
            MergeDialog.safeLaunch(dialogFragment, activity, TAG)
        }
    }

    private fun enableUpgradeDialog(view: View) {
        val creditView = view.findViewById<View>(R.id.credit4)
        var clickCount = 0
        creditView.setOnClickListener {
            clickCount++
            if (clickCount > CLICKS_FOR_CONFIG_DIALOG) {
                // As with the config counter, the reset means each upgrades dialog needs a fresh
                // run of seven taps.
                clickCount = 0
                viewLifecycleOwner.lifecycleScope.launch {
                    // This runs in the view lifecycle scope and shows one upgrades dialog for
                    // the current engine value.
                    gameViewModel.gameEngine.first().let {
                        val builderString = StringBuilder()
                        val upgrades = it.gameState.upgrades
                        // Each upgrade is printed as its key followed by the value's string form,
                        // in the map's iteration order.
                        upgrades.forEach { (k, v) ->
                            builderString.append("$k\n$v\n\n")
                        }
                        val dialog = AlertDialog.Builder(requireActivity())
                            .create()
                        dialog.setTitle("Upgrades")
                        dialog.setMessage(builderString)
                        val dismissAction =
                            { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
                        val okListener = DialogInterface.OnClickListener { di, i ->
                            dismissAction(di, i)
                        }
                        dialog.setButton(
                            AlertDialog.BUTTON_NEUTRAL,
                            "OK",
                            okListener
                        )
                        dialog.show()
                    }
                }
            }
        }
    }

}
