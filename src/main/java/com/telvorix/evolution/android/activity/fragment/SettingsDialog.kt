/*
 * Shows the game's settings dialog: analytics opt-in, sound and ambient-sound switches, the
 * version line, a tutorial restart, and links to web pages and credits. Switch state comes from
 * the activity-scoped SettingsViewModel. Flows collected in onCreate push that state into the
 * views whenever the fragment is resumed, and switch listeners write user changes back through the
 * same view model. The companion object opens the dialog and sends link clicks to a browser.
 */
package com.telvorix.evolution.android.activity.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telvorix.evolution.R
import com.telvorix.evolution.android.EvolutionApp
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.SoundAction
import com.telvorix.evolution.engine.action.SoundTemplate
import kotlinx.coroutines.launch

class SettingsDialog : PatchedDialogFragment() {
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection runs only while RESUMED. It is cancelled on pause and restarted on resume, so
        // the view exists while values are applied, but the calls still allow a null view.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch{
                    settingsViewModel.analyticsOptIn.collect {
                        view?.findViewById<SwitchCompat>(R.id.optInSwitch)?.isChecked = it
                    }
                }
                launch {
                    // Each emission rebinds both sound listeners to the rules it carries, so a
                    // toggle copies only the latest rules and changes a single flag.
                    settingsViewModel.soundSettings.collect { rules ->
                        // Listeners are cleared first so restoring the state does not write it back
                        view?.findViewById<SwitchCompat>(R.id.soundSwitch)?.also { switchView ->
                            switchView.setOnCheckedChangeListener { _, _ -> }
                            switchView.isChecked = rules.allowSound
                            switchView.setOnCheckedChangeListener { _, isChecked ->
                                settingsViewModel.setSoundSettings(rules.copy(allowSound = isChecked))
                            }
                        }
                        view?.findViewById<SwitchCompat>(R.id.ambientSoundSwitch)?.also { switchView ->
                            switchView.setOnCheckedChangeListener { _, _ -> }
                            switchView.isChecked = rules.allowAmbientSound
                            // Ambient sound can only be changed while sound as a whole is allowed.
                            // Turning sound off leaves allowAmbientSound as stored but greys out
                            // its switch.
                            switchView.isEnabled = rules.allowSound
                            switchView.setOnCheckedChangeListener { _, isChecked ->
                                settingsViewModel.setSoundSettings(rules.copy(allowAmbientSound = isChecked))
                            }
                        }
                    }
                }
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        MergeDialog.setTransparentBackground(dialog)
        return inflater.inflate(R.layout.settings_layout, container)
    }

    override fun onResume() {
        super.onResume()
        MergeDialog.setDialogFullWidth(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the app returns from the background with the dialog
        // still open, so the tap sound plays each time.
        val command = SoundCommand(SoundTemplate.menuTap, SoundAction.Play)
        activity?.let {
            SoundViewModel.get(it).playSound(command)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        view.findViewById<View>(R.id.closeButton).setOnClickListener {
            dismiss()
            StoreDialog.playCloseSound(activity)
        }

        // Set once here; the analytics flow in onCreate updates only the checked state and never
        // replaces this listener.
        view.findViewById<SwitchCompat>(R.id.optInSwitch)?.setOnCheckedChangeListener { _, b ->
            settingsViewModel.setAnalytics(b)
        }

        context?.let {
            // On test-lab devices the analytics opt-in switch is removed from the layout entirely
            // instead of being disabled.
            if (EvolutionApp.isTestLab(it.contentResolver)) {
                view.findViewById<SwitchCompat>(R.id.optInSwitch).visibility = View.GONE
            }
            // The version string is filled from a format resource with two arguments: the build
            // label and the dimen_container string.
            view.findViewById<TextView>(R.id.tvVersion).text =
                it.resources.getString(R.string.version_display, "1.2.14-release", getString(R.string.dimen_container))
        }

        view.findViewById<View>(R.id.btnRestartTutorial).setOnClickListener {
            // The engine action is posted before the dialog closes, so the restart is queued even
            // though the fragment goes away right after.
            gameViewModel.postActionToEngine(GameAction.RestartTutorial)
            dialog?.dismiss()
        }

        setWebLink(view.findViewById(R.id.facebook), "https://www.facebook.com/example.game")
        setWebLink(view.findViewById(R.id.twitter), "https://twitter.com/example_game")
        setWebLink(view.findViewById(R.id.instagram), "https://www.instagram.com/example.game/")
        setWebLink(view.findViewById(R.id.website), "https://game.example")
        setWebLink(view.findViewById(R.id.btnDiscord), "https://discord.gg/exampleinvite")
        setCreditsLink(view)

    }

    private fun setCreditsLink(view: View) {
        val creditsLink = view.findViewById<TextView>(R.id.creditsLink)
        creditsLink.setOnClickListener {
            activity?.let { activity ->
                CreditsDialog.launch(activity)
            }
        }
    }

    /**
     * The view may be null and is then skipped. The context is looked up at click time, so a click
     * after the fragment detaches does nothing.
     */
    private fun setWebLink(webLinkTextView: View?, url: String) {
        webLinkTextView?.setOnClickListener {
            context?.let {
                launchWebBrowser(it, url)
            }
        }
    }

    companion object {
        /**
         * Fragment tag passed to safeLaunch when the dialog is shown.
         */
        const val TAG = "settings_dialog"

        fun launch(activity: FragmentActivity) {
            MergeDialog.safeLaunch(SettingsDialog(), activity, TAG)
        }

        fun launchWebBrowser(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Starts the activity only when some app can handle the VIEW intent. Otherwise the
            // click is silently ignored rather than throwing.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }
}
