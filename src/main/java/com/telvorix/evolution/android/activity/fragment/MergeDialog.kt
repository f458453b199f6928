/*
 * Shows the result of a best merge in a dialog. It collects merge events from the shared game view
 * model while the view is resumed and fills in the creature's name and large image, a timeline of
 * thumbnails, era colours and an offer button for either rating or sharing. Dismissing the dialog
 * runs a stored handler that acknowledges the merge to the engine and, for a new era, plays a
 * sound; the offer buttons clear that handler first. The sun-ray and star animations are built
 * once, started on each resume and cancelled on pause.
 */
package com.telvorix.evolution.android.activity.fragment

import android.animation.AnimatorSet
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.suddenh4x.ratingdialog.AppRating
import com.telvorix.evolution.R
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.android.activity.AnalyticsModel
import com.telvorix.evolution.android.activity.AppReviewPrompt
import com.telvorix.evolution.android.view.AnalyticsEntry
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.Diamonds
import com.telvorix.evolution.engine.EraColorFactory
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.MergeState
import com.telvorix.evolution.engine.action.Offer
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.artist.art.BitmapHolder
import com.telvorix.evolution.engine.artist.art.BitmapListener
import com.telvorix.evolution.engine.gameobject.BaseDimension
import com.telvorix.evolution.engine.gameobject.Creature
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MergeDialog : PatchedDialogFragment() {

    // Runs when the dialog is dismissed
    private var bestMergeHandler: () -> Unit = {}

    companion object {
        const val PREVIEW_WIDTH = 100
        /**
         * Matches the six ids in timeLineViewList; a merge list of exactly this size drops its
         * first entry, so five thumbnails are shown.
         */
        const val MAX_CREATURES_IN_TIMELINE = 6
        const val INITIAL_WIDTH = 400
        const val MERGE_DIALOG_TAG = "merge_dialog"
        /**
         * Called from the dismiss handler, so the engine hears about the merge only after the user
         * closes the dialog through OK or another dismissal.
         */
        fun handleBestMerge(gameViewModel: GameViewModel, bestMerge: Event.BestMerge) {
            gameViewModel.postActionToEngine(
                GameAction.PostUserAcknowledgementOfBestMerge(bestMerge)
            )
        }

        fun launch(activity: FragmentActivity) {
            safeLaunch(MergeDialog(), activity, MERGE_DIALOG_TAG)
        }

        /**
         * The dialog is shown only while the activity is resumed and not finishing; otherwise the
         * request is dropped with no retry, which avoids a fragment transaction after the state is
         * saved.
         */
        fun safeLaunch(dialog: DialogFragment, activity: FragmentActivity, tag: String) {
            if (!activity.isFinishing &&
                activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                dialog.show(activity.supportFragmentManager, tag)
            }
        }

        /**
         * Rewrites the window attributes and assigns them back so the window applies the new
         * match-parent size.
         */
        fun setDialogFullScreen(dialog: Dialog?) {
            val params = dialog?.window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = params as WindowManager.LayoutParams
        }

        fun setDialogFullWidth(dialog: Dialog?) {
            val params = dialog?.window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params as WindowManager.LayoutParams
        }

        /**
         * requestFeature has to run before the window gets its content, which is why onCreateView
         * calls this before inflating the layout.
         */
        fun setTransparentBackground(dialog: Dialog?) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    private fun loadCreatureImage(
        bestMerge: Event.BestMerge,
        imageView: ImageView,
    ) {

        // Bitmap callbacks are hopped onto the UI thread before touching the view; the request is
        // a 400 by 400 square at origin 0,0.
        GameViewModel.get(activity as FragmentActivity).androidBitmapLoader
            .createAssetHolder(bestMerge.mergeModel.bitmapRequest)
            .registerBitmapListener(object : BitmapListener {
                override fun onBitmapChanged(bitmapHolder: BitmapHolder) {
                    activity?.runOnUiThread {
                        imageView.setImageBitmap(bitmapHolder.bitmap)
                    }
                }
            })
            .requestSize(BaseDimension(0, 0, INITIAL_WIDTH, INITIAL_WIDTH))
    }

    private val timeLineViewList = listOf(
        R.id.timeline1,
        R.id.timeline2,
        R.id.timeline3,
        R.id.timeline4,
        R.id.timeline5,
        R.id.timeline6,
    )

    /**
     * Can run again on the same view for each collected event, so every branch below sets both
     * states of each view it touches instead of relying on layout defaults.
     */
    private fun onBestMerge(bestMerge: Event.BestMerge, view: View) {
        // True when the first entry in the merge list is the merged model itself, which this
        // dialog treats as the first creature of a new era.
        val firstCreatureInEra =
            bestMerge.mergeInfo.mergeList.first().model == bestMerge.mergeModel

        // Captures this event, so the acknowledgement on dismiss is for the most recently shown
        // merge.
        bestMergeHandler = {
            handleBestMerge(gameViewModel, bestMerge)
            if (firstCreatureInEra) {
                gameViewModel.postActionToEngine(GameAction.EventAction(Event.PlaySound(SoundTemplate.newEra)))
            }
        }

        val creatureName = view.findViewById<TextView>(R.id.creatureName)
        creatureName.text =
            AndroidTextTranslator(requireContext()).getText(bestMerge.mergeModel.description.name)

        val creatureImage = view.findViewById<ImageView>(R.id.itemImage)
        loadCreatureImage(bestMerge, creatureImage)

        val shareButton: View = view.findViewById(R.id.offerButton)
        if (firstCreatureInEra) {
            shareButton.visibility = View.INVISIBLE
            shareButton.isEnabled = false
            // The empty listener replaces one left from an earlier non-new-era event, so the
            // hidden button cannot still trigger an offer.
            shareButton.setOnClickListener {}
            val outlineImageView: AppCompatImageView = view.findViewById(R.id.creatureFrameOutline)
            outlineImageView.setImageResource(R.drawable.creature_merge_outline_two_diamonds)
        } else {
            shareButton.visibility = View.VISIBLE
            shareButton.isEnabled = true
            // The layout's outline again, in case a new-era merge swapped it
            view.findViewById<AppCompatImageView>(R.id.creatureFrameOutline)
                .setImageResource(R.drawable.outline_check_circle_white_48)
            setOfferIcon(bestMerge, view)
            setShareButtonClickListener(bestMerge, shareButton)
        }

        val okButton = view.findViewById<View>(R.id.okButton)
        // Dismissal goes through onDismiss, which runs bestMergeHandler and so acknowledges the
        // merge.
        okButton.setOnClickListener {
            dismiss()
        }

        setTimeLineImages(bestMerge, view)
        setEraColor(bestMerge, view)
    }

    private fun setEraColor(bestMerge: Event.BestMerge, view: View) {
        // The last merge-list entry is cast to Creature; its era colour tints the centre circle
        // and the colour of its nextCreature tints the back ring.
        val creature = bestMerge.mergeInfo.mergeList.last().model as Creature
        val currentEraColor = EraColorFactory().createColor(creature)
        val nextEraColor = EraColorFactory().createColor(creature.nextCreature)

        val eraCircle = view.findViewById<ImageView>(R.id.eraCenter)
        val eraBack = view.findViewById<ImageView>(R.id.eraBack)

        ImageViewCompat.setImageTintList(
            eraCircle, ColorStateList.valueOf(
                Color.HSVToColor(
                    floatArrayOf(
                        currentEraColor.hue, currentEraColor.saturation, currentEraColor.value
                    )
                )
            )
        )
        ImageViewCompat.setImageTintList(
            eraBack, ColorStateList.valueOf(
                Color.HSVToColor(
                    floatArrayOf(
                        nextEraColor.hue, nextEraColor.saturation, nextEraColor.value
                    )
                )
            )
        )
    }

    private fun setOfferIcon(bestMerge: Event.BestMerge, view: View) {
        val offerIcon = view.findViewById<ImageView>(R.id.offerIcon)
        // Only Offer.Rating gets the rate icon; every other offer value gets the share icon.
        when (bestMerge.offer) {
            Offer.Rating -> {
                offerIcon.setImageResource(R.drawable.ic_rate_us)
            }

            else -> {
                offerIcon.setImageResource(R.drawable.share_icon)
            }
        }
    }

    private fun setShareButtonClickListener(
        bestMerge: Event.BestMerge,
        shareButton: View
    ) {
        // Rating path: clears the handler, shows the review prompt, adds one diamond, dismisses
        // and plays the purchase sound, all only when an activity is attached; with none, only the
        // handler is cleared and the dialog stays open.
        if (bestMerge.offer == Offer.Rating)
            shareButton.setOnClickListener {
                bestMergeHandler = {}
                activity?.let { fragmentActivity ->
                    AppReviewPrompt.showNow(
                        builder = AppRating.Builder(fragmentActivity as AppCompatActivity),
                        logs = AnalyticsModel.get(fragmentActivity).analytics,
                    )
                    gameViewModel.postActionToEngine(GameAction.AddDiamonds(Diamonds(1)))
                    dismiss()
                    gameViewModel.postActionToEngine(
                        GameAction.EventAction(
                            Event.PlaySound(SoundTemplate.purchase)
                        )
                    )
                }
            }
        else shareButton.setOnClickListener {
            // Share path: the handler is cleared and the dialog dismissed before the share dialog
            // launches, and the purchase sound is posted even if no activity is attached.
            bestMergeHandler = {}
            dismiss()
            activity?.let { activity ->
                ShareDialog.launch(activity)
                AnalyticsModel.get(activity).analytics.postValue(
                    AnalyticsEntry("dialog_share")
                )
            }

            gameViewModel.postActionToEngine(
                GameAction.EventAction(
                    Event.PlaySound(SoundTemplate.purchase)
                )
            )
        }
    }

    private fun setTimeLineImages(bestMerge: Event.BestMerge, view: View) {
        activity?.let { activity ->
            val gameViewModel = GameViewModel.get(activity)
            // Example: six entries become five after dropping the first and fill timeline1 to
            // timeline5; a list of four fills timeline1 to timeline4 and leaves the last two slots
            // untouched.
            val availableMerged = if (bestMerge.mergeInfo.mergeList.size == MAX_CREATURES_IN_TIMELINE) {
                bestMerge.mergeInfo.mergeList.drop(1)
            } else {
                bestMerge.mergeInfo.mergeList
            }
            availableMerged.forEachIndexed { index, data ->
                val layout = view.findViewById<View>(timeLineViewList[index])
                val creatureImage = layout.findViewById<ImageView>(R.id.creatureImage)
                gameViewModel.androidBitmapLoader
                    .createAssetHolder(data.model.bitmapRequest)
                    .registerBitmapListener(object : BitmapListener {
                        override fun onBitmapChanged(bitmapHolder: BitmapHolder) {
                            activity.runOnUiThread {
                                creatureImage.setImageBitmap(bitmapHolder.bitmap)
                                // Entries not yet merged, other than the creature just made, get a
                                // dark grey tint; all other entries clear the tint, which undoes a
                                // tint left on a reused slot by an earlier event.
                                if (data.state == MergeState.NotMerged && data.model != bestMerge.mergeModel) {
                                    ImageViewCompat.setImageTintList(
                                        creatureImage,
                                        ColorStateList.valueOf(Color.parseColor("#414142"))
                                    )
                                } else {
                                    ImageViewCompat.setImageTintList(creatureImage, null)
                                }

                            }
                        }
                    }).requestSize(BaseDimension(0, 0, PREVIEW_WIDTH, PREVIEW_WIDTH))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation because the no-title feature must be requested before the window
        // gets its content.
        setTransparentBackground(dialog)
        // flowWithLifecycle collects only while the view is RESUMED, which happens after this
        // method returns the view, so requireView in the collector finds it; collection stops on
        // pause, restarts on resume, and null events are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            gameViewModel.mergeEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .filterNotNull().collect {
                    val view = requireView()
                    onBestMerge(it, view)
                }
        }

        return inflater.inflate(R.layout.merge_dialog, container)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, using whichever handler the last event or offer click
        // left in place.
        bestMergeHandler()
    }

    /**
     * One set for the fragment's lifetime, so the three child animations are added once and later
     * resumes only restart it.
     */
    private val animatorSet = AnimatorSet()

    override fun onPause() {
        super.onPause()
        animatorSet.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the window keeps full width with height wrapping the
        // content.
        setDialogFullWidth(dialog)
        view?.let { view ->
            val sunRays = view.findViewById<View>(R.id.sunRays)
            val stars1 = view.findViewById<View>(R.id.stars1)
            val stars2 = view.findViewById<View>(R.id.stars2)
            // Guards against adding the same animations again on later resumes, which would stack
            // duplicate children in the set.
            if (animatorSet.childAnimations.isEmpty()) {
                animatorSet.playTogether(MergeDialogSunRaysAnimation.animateSunRays(sunRays))
                animatorSet.playTogether(MergeDialogStars1Animation.animateStars1(stars1))
                animatorSet.playTogether(MergeDialogStars2Animation.animateStars2(stars2))
            }
            animatorSet.start()
        }
    }
}
