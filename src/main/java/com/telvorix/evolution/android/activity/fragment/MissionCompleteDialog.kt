/*
 * Shows a full-width dialog that reveals a mission's rewards one after another and, once
 * dismissed, asks the engine to navigate and play a sound. The dialog reads events from the
 * activity-scoped MissionCompleteDialogViewModel after its view exists. Each event fills the
 * reward views, staggers their fade-ins, starts the star-burst animation and replaces the handler
 * that runs on dismiss. The ok button dismisses the dialog, and onDismiss then runs whichever
 * handler the latest event set.
 */
package com.telvorix.evolution.android.activity.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels

import com.telvorix.evolution.R
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.engine.EraFinder
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.artist.art.BitmapResource
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.EnergySymbolGameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class MissionCompleteDialog : PatchedDialogFragment() {

    /**
     * Starts as a no-op, so dismissing before any event has arrived posts no engine actions.
     */
    private var navigationHandler: () -> Unit = { }

    /**
     * This is scoped to the activity, so it is the same instance the launcher fills through
     * MissionCompleteDialogViewModel.get(activity).
     */
    private val missionCompleteViewModel by activityViewModels<MissionCompleteDialogViewModel>()

    /**
     * Diamond and energy rewards have their own slots, and every other model, such as a creature
     * or box, goes to the creature slot. Two rewards of one kind land in the same views, so the
     * later one overwrites the earlier.
     */
    private fun View.findRewardView(rewardItem: GameObjectModel): RewardView {
        val (imageView, textView) = when (rewardItem) {
            is GameObjectModel.RewardDiamond -> RewardView(
                findViewById(R.id.diamondImage),
                findViewById(R.id.diamondAmount)
            )
            is EnergySymbolGameObjectModel -> RewardView(
                findViewById(R.id.goldImage),
                findViewById(R.id.goldAmount)
            )
            else -> RewardView(
                findViewById(R.id.creatureImage),
                findViewById(R.id.creatureName)
            )
        }
        return RewardView(imageView, textView)
    }

    private fun onMissionComplete(missionComplete: Event.MissionComplete) {
        // Each event replaces the handler, so only the most recent event's navigation and sound
        // are posted on dismiss.
        navigationHandler = {
            gameViewModel.postActionToEngine(
                GameAction.Navigate(
                    EraFinder().homeToEra(
                        missionComplete.navigateToHome
                    )
                )
            )
            gameViewModel.postActionToEngine(
                GameAction.EventAction(
                    Event.PlaySound(
                        SoundTemplate.artifactReward
                    )
                )
            )
        }
        view?.let { dialog ->
            var totalDelay = REWARD_DELAY / 2
            missionComplete.rewards.forEach { reward ->
                val rewardView = dialog.findRewardView(reward)
                rewardView.textView.text = getRewardText(reward, AndroidTextTranslator(requireContext()))
                // Only SVG assets and PNG resources can be shown; any other resource type throws.
                when (val resource = getBitmapResource(reward)) {
                    is BitmapResource.AndroidSvgAsset -> rewardView.imageView.setImageAsset(resource.fileName)
                    is BitmapResource.AndroidPng -> rewardView.imageView.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), resource.resourceId)
                    )
                    else -> throw IllegalArgumentException(resource.toString())
                }
                rewardView.imageView.startRewardAnimation(totalDelay)
                rewardView.textView.startRewardAnimation(totalDelay + TEXT_DELAY)
                totalDelay += REWARD_DELAY
            }
            // The star burst grows from zero to full size over 800 ms with no delay, running
            // alongside the staggered reward fades.
            dialog.startAnimation()
        }
    }

    private fun View.startAnimation() {
        val ivStarBurst: ImageView = findViewById(R.id.ivStarBurst)
        val animatorSet = AnimatorSet()
        animatorSet.play(
            ObjectAnimator.ofFloat(ivStarBurst, View.SCALE_X, 0f, 1f)
        ).with(
            ObjectAnimator.ofFloat(ivStarBurst, View.SCALE_Y, 0f, 1f)
        )
        animatorSet.duration = STARBURST_DURATION
        animatorSet.start()
    }

    private fun View.startRewardAnimation(delay: Long) {
        val alphaAnimation = AnimatorSet()
        alphaAnimation.play(ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f))
        alphaAnimation.duration = STARBURST_DURATION
        alphaAnimation.startDelay = delay
        alphaAnimation.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This uses the fragment's dialog property, which the local val on the next line shadows
        // for the rest of the method.
        MergeDialog.setTransparentBackground(dialog)
        val dialog = inflater.inflate(R.layout.mission_complete_dialog, container)
        dialog.findViewById<TextView>(R.id.buttonText).setText(R.string.mission_collect)
        // Dismissing leads to onDismiss, which posts the navigation actions.
        dialog.findViewById<View>(R.id.okButton).setOnClickListener {
            dismiss()
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the superclass has finished dismissing.
        navigationHandler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, and LiveData delivers its latest value to a
        // new observer, so an event posted before the dialog was shown is still displayed.
        missionCompleteViewModel.missionComplete.observe(viewLifecycleOwner) { missionComplete ->
            onMissionComplete(missionComplete)
        }
    }

    override fun onResume() {
        super.onResume()
        MergeDialog.setDialogFullWidth(dialog)
    }

    companion object {

        const val TAG = "mission_complete_dialog"
        private const val REWARD_DELAY = 800L
        private const val TEXT_DELAY = 250L
        private const val STARBURST_DURATION = 800L

        /**
         * Energy text joins the formatted amount and its magnitude suffix with no space between
         * them. A box shows the name of the model it contains. Any other unlisted model throws.
         */
        fun getRewardText(
            model: GameObjectModel,
            androidTextTranslator: AndroidTextTranslator
        ): String {
            return when (model) {
                is EnergySymbolGameObjectModel -> "${model.energy.toFormattedString()}${model.energy.toFormattedMagnitude()}"
                is GameObjectModel.RewardDiamond -> model.diamonds.toFormattedString()
                is Creature -> androidTextTranslator.getText(model.description.name)
                is GameObjectModel.Box -> androidTextTranslator.getText(
                    model.modelInContainer.description.name
                )
                else -> throw UnsupportedOperationException("No text from model $model")
            }
        }

        /**
         * A box shows the image of its contained model rather than its own.
         */
        fun getBitmapResource(gameObjectModel: GameObjectModel): BitmapResource =
            if (gameObjectModel is GameObjectModel.Box) {
                gameObjectModel.modelInContainer.bitmapRequest.resource
            } else {
                gameObjectModel.bitmapRequest.resource
            }

        fun launch(activity: FragmentActivity) {
            MergeDialog.safeLaunch(MissionCompleteDialog(), activity, TAG)
        }
    }
}
