/*
 * Shows a share offer dialog that fills in the creature image and button actions once a non-null
 * merge event arrives while its view is resumed. Tapping share opens a plain-text chooser with a
 * URL from string resources, then dismisses the dialog, grants diamonds, records an analytics
 * entry and plays a sound. Dismissal always runs bestMergeHandler, which does nothing until a
 * merge event replaces it, so the latest merge is passed to MergeDialog only when the dialog
 * closes.
 */
package com.telvorix.evolution.android.activity.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.telvorix.evolution.R
import com.telvorix.evolution.android.activity.AnalyticsModel
import com.telvorix.evolution.android.view.AnalyticsEntry
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.artist.art.BitmapListener
import com.telvorix.evolution.engine.gameobject.BaseDimension

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

class ShareDialog : PatchedDialogFragment() {

    /**
     * Starts as an empty lambda so onDismiss can call it even when no merge event arrived; each
     * new event overwrites it, so only the last merge is handed on.
     */
    private var bestMergeHandler = {}

    private fun onMergeEvent(bestMerge: Event.BestMerge, myView: View) {
        bestMergeHandler = {
            MergeDialog.handleBestMerge(gameViewModel, bestMerge)
        }
        val activity = this.activity as FragmentActivity
        GameViewModel[activity]
            .androidBitmapLoader
            .createAssetHolder(bestMerge.mergeModel.bitmapRequest)
            .registerBitmapListener(object : BitmapListener {
                override fun onBitmapChanged(bitmapHolder: BitmapHolder) {
                    // View.post puts the bitmap update on the view's UI thread, whatever thread
                    // the listener is called on.
                    myView.post {
                        myView.findViewById<ImageView>(R.id.creatureImage)
                            .setImageBitmap(bitmapHolder.bitmap)
                    }
                }
            })
            .requestSize(BaseDimension(0, 0, 400, 400))

        // Both buttons get click listeners only here, so taps before the first merge event do
        // nothing.
        myView.findViewById<View>(R.id.closeButton).setOnClickListener { dismiss() }
        myView.findViewById<View>(R.id.offerButton).setOnClickListener { onShareButtonClicked() }
    }

    private fun onShareButtonClicked() {
        val referralUrl = getString(R.string.betaUrl)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, referralUrl)
            type = "text/plain"
        }
        val shareDialogTitle = getString(R.string.share_intent_title)
        startActivity(Intent.createChooser(shareIntent, shareDialogTitle))
        // Dismissing here triggers onDismiss, so the stored merge handler runs right after the
        // chooser starts.
        dismiss()
        // The diamond reward and analytics need an attached activity and are skipped when it is
        // null, but the sound below is still posted.
        activity?.let { activity ->
            gameViewModel.postActionToEngine(GameAction.AddDiamonds(Diamonds(TEMP_DIAMONDS_FOR_SHARING)))
            AnalyticsModel[activity].analytics.postValue(AnalyticsEntry("tap_share"))
        }
        gameViewModel.postActionToEngine(GameAction.EventAction(Event.PlaySound(SoundTemplate.purchase)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MergeDialog.setTransparentBackground(dialog)
        val view = inflater.inflate(R.layout.share_dialog_layout, container)

        view.findViewById<ImageView>(R.id.offerIcon).setImageResource(R.drawable.share_icon)

        // flowWithLifecycle collects only while the view is at least RESUMED and restarts
        // collection on each return there; nulls are dropped, and every event re-registers the
        // bitmap listener and button handlers.
        viewLifecycleOwner.lifecycleScope.launch {
            gameViewModel.mergeEvents
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.RESUMED
                )
                .filterNotNull()
                .collect { onMergeEvent(it, view) }
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bestMergeHandler()
    }

    override fun onResume() {
        super.onResume()
        // Full width is applied on every resume, not just the first.
        MergeDialog.setDialogFullWidth(dialog)
    }

    companion object {
        const val TAG: String = "share_dialog"
        /**
         * Each share tap grants this many diamonds, so one per tap.
         */
        const val TEMP_DIAMONDS_FOR_SHARING = 1L
        fun launch(activity: FragmentActivity) {
            MergeDialog.safeLaunch(ShareDialog(), activity, TAG)
        }
    }
}
