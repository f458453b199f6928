/*
 * Shows a store section as a Compose list inside a transparent, full-width dialog. launch stores a
 * section filter in the arguments, and createView maps that filter to a layout. onCreateView
 * registers two lifecycle observers. One fills storeItemsFlow from the price list, which
 * StoreDialogView collects. The other consumes the purchases that the view's click handler posts
 * to selectionListener, and it can dismiss the dialog.
 */
package com.telvorix.evolution.android.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData

import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.ui.StoreDialogView
import com.telvorix.evolution.ui.StoreLayout
import com.telvorix.evolution.ui.StoreListItem
import com.telvorix.evolution.ui.theme.EvolutionTheme

import kotlinx.coroutines.flow.MutableStateFlow

class StoreDialogB : PatchedDialogFragment() {

    /**
     * Carries each creature purchase, with its success callback, from the Compose click handler to
     * StorePurchaseHandlerLifecycleManager.
     */
    private val selectionListener = MutableLiveData<StorePurchaseWithCallback>()
    /**
     * Starts empty until UpdatePriceListLifecycleManager emits the filtered store items.
     */
    private val storeItemsFlow = MutableStateFlow<List<StoreListItem>>(emptyList())
    /**
     * Scoped to the host activity, so these view models are shared with the activity and outlive
     * this dialog.
     */
    private val adViewModel: AdViewModel by activityViewModels()
    private val timerViewModel: LiveDataTimerViewModel by activityViewModels()

    private fun createView(): View {
        // Missing arguments give null, which reaches the else branch and throws with an empty
        // message.
        val storeFilter = arguments?.getString(STORE_FILTER)
        // The filter argument selects which store section is shown
        val storeLayout = when (storeFilter) {
            "upgrades" -> StoreLayout.UpgradeStore
            "creatures" -> StoreLayout.CreatureStore
            "currency" -> StoreLayout.CurrencyStore
            else -> throw NotImplementedError(storeFilter.orEmpty())
        }
        val onCloseClicked: () -> Unit = {
            dismiss()
            StoreDialog.playCloseSound(activity)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                EvolutionTheme {
                    StoreDialogView(
                        storeItemsFlow,
                        adViewModel.adState,
                        storeLayout,
                        { itemToPurchase, onSuccess ->
                            if (itemToPurchase is StoreListItem.CreatureListItem) {
                                selectionListener.postValue(
                                    StorePurchaseWithCallback(
                                        itemToPurchase.storePurchase,
                                        onSuccess
                                    )
                                )
                            }
                        },
                        onCloseClicked
                    )
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reads the same "store_filter" argument as createView, so the price list and the layout
        // follow one section.
        val updatePriceListLifecycleManager = UpdatePriceListLifecycleManager(
            timerViewModel,
            gameViewModel,
            PriceListToStoreListItem(AndroidTextTranslator(requireContext())),
            storeItemsFlow,
            arguments?.getString("store_filter")
        )
        // Both observers are added before the view is returned, so they follow this fragment's
        // lifecycle from creation.
        lifecycle.addObserver(updatePriceListLifecycleManager)
        val storePurchaseHandler = StorePurchaseHandlerLifecycleManager(
            selectionListener,
            gameViewModel,
            { dismiss() },
            timerViewModel
        )
        lifecycle.addObserver(storePurchaseHandler)
        MergeDialog.setTransparentBackground(dialog)
        return createView()
    }

    override fun onResume() {
        super.onResume()
        // Width is reapplied on every resume.
        MergeDialog.setDialogFullWidth(dialog)
    }

    companion object {
        const val TAG = "store_dialog_b"
        private const val STORE_FILTER = "store_filter"

        /**
         * Keeping the filter in the arguments Bundle lets it survive fragment recreation.
         */
        fun launch(activity: FragmentActivity, filter: String) {
            val storeDialog = StoreDialogB().apply {
                arguments = Bundle().apply {
                    putString(STORE_FILTER, filter)
                }
            }
            MergeDialog.safeLaunch(storeDialog, activity, TAG)
        }

        fun playCloseSound(activity: FragmentActivity?) {
            // A null activity plays no sound.
            activity?.let { a ->
                SoundViewModel.get(a).playSound(SoundCommand(SoundTemplate.menuTap))
            }
        }
    }
}
