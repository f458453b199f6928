/*
 * Shows a dialog that offers a boost item, which the player can accept or refuse. Accepting posts
 * a reward-spawn event and then a clear-boost event to the game engine. Refusing posts a
 * power-bolt recharge event and then the same clear-boost event. onCreateView wires the close and
 * no buttons, then starts two collectors that run only while the view is RESUMED. One collector
 * follows the ad state and enables or disables the yes button. The other receives the non-null
 * boost and fills in the text, the image and the yes-button handler. Both view models are scoped
 * to the activity, so the dialog reads state that the activity shares.
 */
package com.telvorix.evolution.android.activity.fragment

import android.os.Bundle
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
import com.caverock.androidsvg.SVGImageView
import com.telvorix.evolution.R
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.android.activity.AdState
import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.Reward
import com.telvorix.evolution.engine.RewardGameObjectModel
import com.telvorix.evolution.engine.StoreItem
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.artist.art.BitmapResource
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class BoostDialog : PatchedDialogFragment() {

    /**
     * Dims the yes button to half opacity, disables it and shows the progress bar nested inside
     * it. Nothing happens when the fragment has no view, because every lookup is null-checked.
     */
    private fun onAdNotReady() {
        val view = view?.findViewById<View>(R.id.yesButton)

        view?.apply {
            findViewById<View>(R.id.progressBar)?.visibility = View.VISIBLE
            alpha = .5f
            isEnabled = false
        }
    }

    private fun onAdReady() {
        val view = view?.findViewById<View>(R.id.yesButton)
        view?.apply {
            findViewById<View>(R.id.progressBar)?.visibility = View.GONE
            alpha = 1f
            isEnabled = true
        }
    }

    private val adViewModel: AdViewModel by activityViewModels()

    /**
     * Only Ready and NotReady change the button; any other AdState leaves it as it was.
     */
    @VisibleForTesting
    internal fun onAdStateChanged(adState: AdState) {
        if (adState == AdState.Ready) {
            onAdReady()
        } else if (adState == AdState.NotReady) {
            onAdNotReady()
        }
    }

    /**
     * requireView and requireActivity throw if the view or host is gone. Each non-null boost
     * emission runs this again, which replaces the yes-button click listener.
     */
    @VisibleForTesting
    internal fun onBoostReady(storeItem: StoreItem) {
        setupText(storeItem)
        setupImage(storeItem)
        val view = requireView()
        val activity = requireActivity()
        yesButtonSetup(view, storeItem, activity)
    }

    /**
     * The cast requires the boost's bitmap resource to be an AndroidSvgAsset; any other resource
     * type throws ClassCastException here.
     */
    private fun setupImage(storeItem: StoreItem) {
        val resource = storeItem.itemDetail.bitmapRequest.resource as BitmapResource.AndroidSvgAsset
        (view?.findViewById<View>(R.id.boostImage) as SVGImageView).setImageAsset(resource.fileName)
    }

    /**
     * The name and description fields hold text ids, which AndroidTextTranslator resolves against
     * the current context.
     */
    private fun setupText(storeItem: StoreItem) {
        val androidTextTranslator = AndroidTextTranslator(requireContext())
        val nameTextId = storeItem.itemDetail.description.name
        val title = view?.findViewById<TextView>(R.id.title)
        title?.text = androidTextTranslator.getText(nameTextId)

        val descriptionId = storeItem.itemDetail.description.description
        view?.findViewById<TextView>(R.id.description)?.text = androidTextTranslator.getText(descriptionId)
    }

    private fun yesButtonSetup(view: View, storeItem: StoreItem, activity: FragmentActivity) {
        val yes = requireActivity().getString(R.string.button_yes)
        val yesButton = view.findViewById<View>(R.id.yesButton)
        val text = yesButton.findViewById<TextView>(R.id.buttonText)
        text.text = yes
        // The engine events are posted before dismiss runs. The close sound uses the activity
        // passed in when the listener was set up.
        yesButton.setOnClickListener {
            val gameViewModel = gameViewModel
            acceptBoost(gameViewModel, storeItem)
            dismiss()
            StoreDialog.playCloseSound(activity)
        }
    }

    private fun noButtonSetup(view: View) {
        val no = requireActivity().getString(R.string.button_no)
        val noButton = view.findViewById<View>(R.id.noButton)
        val text = noButton.findViewById<TextView>(R.id.buttonText)
        text.text = no
        // If the fragment is already detached, activity is null and no reject events are posted,
        // but the dialog is still dismissed.
        noButton.setOnClickListener {
            activity?.let {
                val gameViewModel = GameViewModel[it]
                rejectBoost(gameViewModel)
            }
            dismiss()
            StoreDialog.playCloseSound(activity)
        }
    }

    private val boostDialogViewModel: BoostDialogViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The dialog background is made transparent before the layout is inflated.
        MergeDialog.setTransparentBackground(dialog)

        val view = inflater.inflate(R.layout.boost_dialog, container)

        view.findViewById<View>(R.id.closeButton).setOnClickListener {
            dismiss()
            StoreDialog.playCloseSound(activity)
        }

        noButtonSetup(view)

        // flowWithLifecycle stops this collector when the view drops below RESUMED and restarts it
        // on resume. The ad button state therefore follows the latest emission after a pause.
        viewLifecycleOwner.lifecycleScope.launch {
            adViewModel.adState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    onAdStateChanged(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Null boosts are dropped, so the dialog keeps its layout defaults until a boost
            // arrives.
            boostDialogViewModel.boost
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .filterNotNull()
                .collect {
                    onBoostReady(it)
                }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // Full width is applied again on every resume, after the dialog window exists.
        MergeDialog.setDialogFullWidth(dialog)
    }

    companion object {
        const val TAG = "boost_dialog"

        fun launch(fragmentActivity: FragmentActivity) {
            MergeDialog.safeLaunch(BoostDialog(), fragmentActivity, TAG)
        }

        /**
         * The order is fixed: the reward spawn is posted first and the boost is cleared
         * afterwards. The Reward is built from the given store item.
         */
        fun acceptBoost(
            gameViewModel: GameViewModel,
            storeItem: StoreItem,
        ) {
            val reward = Reward(storeItem)
            val stateModel = RewardGameObjectModel(reward)
            val event = GameAction.EventAction(Event.Purchase.SpawnEvent(stateModel))
            gameViewModel.postActionToEngine(event)
            val e = GameAction.EventAction(Event.ClearBoost)
            gameViewModel.postActionToEngine(e)
        }

        /**
         * The power-bolt recharge is posted before the boost is cleared.
         */
        fun rejectBoost(gameViewModel: GameViewModel) {
            val e = GameAction.EventAction(Event.ClearBoost)
            gameViewModel.postActionToEngine(GameAction.EventAction(Event.RechargePowerBolt))
            gameViewModel.postActionToEngine(e)
        }
    }
}
