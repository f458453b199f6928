/*
 * Shows a collected reward as a dialog, reading the reward event from an activity-scoped view
 * model that the launcher fills. onCreateView inflates the layout, passes the dialog to
 * MergeDialog's background helper and wires the collect button to dismiss. onResume widens the
 * dialog, subscribes to the reward LiveData and starts the sun-ray and star animations, which
 * onPause cancels. launch shows the dialog through MergeDialog.safeLaunch under a fixed tag.
 */
package com.telvorix.evolution.android.activity.fragment

import android.animation.AnimatorSet
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.caverock.androidsvg.SVGImageView
import com.telvorix.evolution.R
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.engine.EraColorFactory
import com.telvorix.evolution.engine.action.Era
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.artist.art.BitmapResource

class RewardDialog : PatchedDialogFragment() {

    /**
     * One AnimatorSet lasts as long as the fragment. It is filled once and restarted on each
     * resume, so its children are never added twice.
     */
    private val animatorSet = AnimatorSet()

    /**
     * activityViewModels scopes this to the host activity. It is therefore the same instance that
     * RewardDialogViewModel.get(activity) returns to the launcher, so a posted reward reaches this
     * dialog.
     */
    private val rewardViewModel: RewardDialogViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        MergeDialog.setTransparentBackground(dialog)
        return inflater.inflate(R.layout.reward_dialog, container).apply {
            findViewById<TextView>(R.id.buttonText).setText(R.string.mission_collect)
            // The collect button only dismisses the dialog and records nothing.
            findViewById<View>(R.id.okButton).setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This stops the animations while the dialog is paused, and onResume starts the same set
        // again.
        animatorSet.cancel()
    }

    override fun onResume() {
        super.onResume()
        MergeDialog.setDialogFullWidth(dialog)

        // LiveData hands the latest value to a new observer, so a reward posted before the dialog
        // resumed is still shown.
        rewardViewModel.reward.observe(viewLifecycleOwner, this::onReward)

        // If the view is null, nothing is animated.
        view?.apply {
            val sunRays = findViewById<View>(R.id.sunRays)
            val stars1 = findViewById<View>(R.id.stars1)
            val stars2 = findViewById<View>(R.id.stars2)
            // The sun rays and both star layers are added to one set once and start together.
            if (animatorSet.childAnimations.isEmpty()) {
                animatorSet.playTogether(
                    MergeDialogSunRaysAnimation.animateSunRays(sunRays)
                )
                animatorSet.playTogether(
                    MergeDialogStars1Animation.animateStars1(stars1)
                )
                animatorSet.playTogether(
                    MergeDialogStars2Animation.animateStars2(stars2)
                )
            }
            animatorSet.start()
        }
    }

    /**
     * Each pass writes to the same name and image views, so with several store items only the last
     * one stays visible. An empty list leaves the views as the layout defines them.
     */
    private fun onReward(rewardDialog: Event.RewardDialog) {
        for (item in rewardDialog.storeItems) {
            // The shown name is the translation of the item description's name.
            requireView().findViewById<TextView>(R.id.rewardName).text =
                AndroidTextTranslator(requireContext()).getText(item.itemDetail.description.name)
            requireView().findViewById<SVGImageView>(R.id.rewardImage).apply {
                visibility = View.VISIBLE
                val request = item.itemDetail.bitmapRequest
                // Only SVG assets and drawable resource ids are handled. Any other resource kind
                // throws IllegalArgumentException carrying the resource's text.
                when (val resource = request.resource) {
                    is BitmapResource.AndroidSvgAsset -> setImageAsset(resource.fileName)
                    is BitmapResource.AndroidPng -> setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            resource.resourceId
                        )
                    )
                    else -> throw IllegalArgumentException(resource.toString())
                }
                // Tintable images always get the Era.One colour, with its hue, saturation and
                // value turned into an ARGB int by Color.HSVToColor.
                if (request.tintable) {
                    val tintColor = EraColorFactory().createColor(Era.One)
                    ImageViewCompat.setImageTintList(
                        this,
                        ColorStateList.valueOf(
                            Color.HSVToColor(
                                floatArrayOf(
                                    tintColor.hue, tintColor.saturation, tintColor.value
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * safeLaunch uses this as the fragment tag.
         */
        const val TAG = "mission_complete_dialog"
        fun launch(activity: FragmentActivity) {
            MergeDialog.safeLaunch(RewardDialog(), activity, TAG)
        }
    }
}
