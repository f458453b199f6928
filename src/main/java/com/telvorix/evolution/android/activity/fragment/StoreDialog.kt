/*
 * Shows the game's store as a dialog, filtered to creatures, upgrades or currency, and turns the
 * player's picks into engine actions. Each resume builds a fresh adapter and observes a shared
 * timer tick. Every tick asks the engine, through a Save action, to build and filter a price list.
 * That list comes back on the UI thread to onPriceList, which submits it, scrolls once and sets
 * the title. Picks arrive through selectionListener: ad-priced ones close the dialog and request a
 * rewarded ad, and the rest go to handlePurchase. handlePurchase may post to
 * itemAnimationLiveData, which drives the purchase animation and sound.
 */
package com.telvorix.evolution.android.activity.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.telvorix.evolution.R
import com.telvorix.evolution.android.AndroidTextTranslator
import com.telvorix.evolution.android.activity.AdControl
import com.telvorix.evolution.android.activity.AdType
import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.android.view.GameViewModel
import com.telvorix.evolution.engine.Ad
import com.telvorix.evolution.engine.Claim
import com.telvorix.evolution.engine.PriceList
import com.telvorix.evolution.engine.StoreItem
import com.telvorix.evolution.engine.StoreItemType
import com.telvorix.evolution.engine.Token
import com.telvorix.evolution.engine.action.Event
import com.telvorix.evolution.engine.action.EventResult
import com.telvorix.evolution.engine.action.GameAction
import com.telvorix.evolution.engine.action.SoundTemplate
import com.telvorix.evolution.engine.rules.NormalRuleMaster

class StoreDialog : PatchedDialogFragment() {

    private val adViewModel: AdViewModel by activityViewModels()
    /**
     * Handed to the StoreAdapter built in onResume; the adapter posts the chosen StorePurchase
     * here and listenForActions observes it.
     */
    private val selectionListener = MutableLiveData<StorePurchase>()
    /**
     * Written with postValue from the engine callback, so its observer runs on the main thread.
     */
    internal val itemAnimationLiveData = MutableLiveData<StorePurchase>()
    lateinit var viewAdapter: StoreAdapter
    /**
     * One-shot flag: the list is resubmitted on every tick, and without it each refresh would
     * scroll the list back to the first claimable item.
     */
    private var shouldScroll: Boolean = true
    private lateinit var smoothScroller: RecyclerView.SmoothScroller
    private lateinit var androidTextTranslator: AndroidTextTranslator

    private fun addPriceList(priceList: PriceList) {
        // The sorted list can hold entries other than ListItem.StoreListing, which is why the
        // scroll search checks the type of each entry.
        val adapted = StoreItemSorter(AndroidColorFactory()).createList(priceList)
        viewAdapter.submitList(adapted)
        scrollToClaimableItem(adapted)
    }

    private fun checkForPriceList(activity: FragmentActivity) {
        // The filter comes from the launch argument; a missing or unknown value throws, so the
        // dialog must be opened through launch with one of the three constants.
        val filter: (StoreItem) -> Boolean = when (arguments?.getString(STORE_FILTER)) {
            CREATURES -> { storeItem: StoreItem -> storeItem.type is StoreItemType.Creature }
            UPGRADES -> { storeItem: StoreItem -> storeItem.type is StoreItemType.Upgrade }
            CURRENCY -> { storeItem: StoreItem -> storeItem.type is StoreItemType.Currency }
            else -> throw UnsupportedOperationException("Unhandled argument")
        }
        // The engine calls this lambda with the game state; the result is passed on through
        // runOnUiThread because onPriceList touches views.
        gameViewModel.postActionToEngine(GameAction.Save { gameState ->
            val priceList = gameState.priceListGenerator.createPriceList(gameState)
            val filteredList = priceList.storeItems.filter(filter)
            // Only the items are filtered; the wallet of the full price list is kept.
            val filteredPriceList = PriceList(filteredList, priceList.wallet)
            activity.runOnUiThread {
                onPriceList(filteredPriceList)
            }
        })
        gameViewModel.postActionToEngine(GameAction.NoGameAction)
    }

    private fun handlePurchase(storePurchase: StorePurchase, activity: FragmentActivity) {
        gameViewModel.postActionToEngine(
            GameAction.EventAction(
                Event.Save { gameState ->
                    val eventList = mutableListOf<Event>()
                    storePurchase.purchase.actionToEvent.createEvents(
                        eventList, gameState, storePurchase.purchase
                    )
                    // Only the first generated event is checked against the rules, and the
                    // animation plays only when that check returns EventResult.Success; an empty
                    // event list never animates.
                    if (eventList.isNotEmpty() && NormalRuleMaster.invoke().isEventAllowed(
                            eventList[0], gameState
                        ) is EventResult.Success
                    ) {
                        itemAnimationLiveData.postValue(storePurchase)
                    }
                }
            ))
        // Posted after the rule check above, so the check is queued ahead of the purchase itself.
        gameViewModel.postActionToEngine(storePurchase.purchase)
        // Firing the shared tick makes the observer set up in onResume call checkForPriceList, so
        // the list reflects the new wallet and items.
        LiveDataTimerViewModel.get(activity).tick.postValue(TimeUpdate())
        // Buying the TimeWarp upgrade closes the store.
        if (storePurchase.storeListing.type() == StoreItemType.Upgrade.TimeWarp) {
            dismiss()
        }
    }

    private fun listenForActions() {
        selectionListener.observe(viewLifecycleOwner) { purchase ->
            val activity = activity
            if (activity != null) {
                if (purchase.purchase.price is Ad) {
                    // The dialog is dismissed before the ad is requested, so the reward callback
                    // below cannot rely on this fragment's views.
                    dismiss()
                    // Creature listings use the fixed label "creature", while other items use
                    // their translated name.
                    val type = if (purchase.storeListing.storeItem.type == StoreItemType.Creature) {
                        "creature"
                    } else {
                        androidTextTranslator.getText(purchase.storeListing.name())
                    }
                    adViewModel.sendAdControl(
                        AdControl.ShowAd(
                            type,
                            AdType.Rewarded
                        ) {
                            // Once the ad reward fires, the purchase is posted and then a reward
                            // dialog event listing the bought item.
                            gameViewModel.postActionToEngine(purchase.purchase)
                            gameViewModel.postActionToEngine(
                                GameAction.EventAction(
                                    Event.RewardDialog(
                                        listOf(purchase.storeListing.storeItem))
                                ))
                        }
                    )
                } else {
                    handlePurchase(purchase, activity)
                }
            }
        }
        // StorePurchase carries the item view, which is animated within this dialog's root view.
        itemAnimationLiveData.observe(viewLifecycleOwner) {
            StoreItemAnimation.animateStoreItem(it.itemView, requireView())
            SoundViewModel.get(requireActivity())
                .playSound(SoundCommand(SoundTemplate.purchase))
        }
    }

    internal fun onPriceList(priceList: PriceList) {
        addPriceList(priceList)
        // An empty filtered list gets the nothing-to-buy title whatever the filter is.
        val title: Int = if (priceList.storeItems.isEmpty()) {
            R.string.nothing_buy_title
        } else {
            when (arguments?.getString(STORE_FILTER)) {
                UPGRADES -> R.string.buy_upgrades
                CREATURES -> R.string.creature_store_title
                CURRENCY -> R.string.currency_dialog_title
                else -> throw UnsupportedOperationException("Unhandled argument")
            }
        }
        // The view can already be gone when a queued price list arrives, in which case the title
        // is skipped.
        view?.let { it.findViewById<TextView>(R.id.storeTitle).text = getString(title) }
    }

    private fun scrollToClaimableItem(adapted: List<ListItem>) {
        //scroll to the first claimable item only once
        if (!shouldScroll) {
            return
        }
        // Cleared before searching, so a list with no claimable item is never searched again.
        shouldScroll = false
        var found = false
        // Example: a list of a non-listing entry, then a listing whose actions include one priced
        // Claim, sets the target to index 1; the first listing with any Claim or Token action
        // wins.
        for ((index, listing) in adapted.withIndex()) {
            if (listing is ListItem.StoreListing) {
                for (action in listing.storeItem.actions) {
                    if (action.price is Claim || action.price is Token) {
                        found = true
                    }
                    if (found) {
                        smoothScroller.targetPosition = index
                        // If the view or its layout manager is null, nothing scrolls, and the flag
                        // above stays cleared.
                        view?.findViewById<RecyclerView>(R.id.store_item_list)
                            ?.layoutManager
                            ?.startSmoothScroll(smoothScroller)
                        return
                    }
                }
            }
        }
    }

    private fun setDialogFullWidth() {
        MergeDialog.setDialogFullWidth(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        MergeDialog.setTransparentBackground(dialog)
        val storeView = inflater.inflate(R.layout.store, container)
        val ctx = requireContext()
        androidTextTranslator = AndroidTextTranslator(ctx)
        storeView.findViewById<View>(R.id.closeButton).setOnClickListener {
            dismiss()
            playCloseSound(activity)
        }
        // Aligns the target item with the top of the list.
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                // Gives milliseconds per pixel: at 420 dpi, 175 / 420 is about 0.42 ms per pixel,
                // so the speed in inches per second stays the same on every screen density.
                return MILLIS_PER_INCH / displayMetrics!!.densityDpi
            }
        }
        return storeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenForActions()
    }

    override fun onPause() {
        super.onPause()
        // Detaching the adapter on pause pairs with onResume, which builds and attaches a new one.
        view?.findViewById<RecyclerView>(R.id.store_item_list)?.adapter = null
    }

    override fun onResume() {
        super.onResume()
        setDialogFullWidth()
        val activity = activity as FragmentActivity
        // Rebuilt on each resume because onPause detaches the old one.
        viewAdapter = StoreAdapter(
            selectionListener,
            GameViewModel.get(activity).androidBitmapLoader,
            AndroidLayoutInflater(),
            AndroidTextTranslator(activity)
        )
        // With stable ids and change animations off, resubmitting the list on every tick does not
        // make unchanged rows flash.
        viewAdapter.setHasStableIds(true)
        view?.findViewById<RecyclerView>(R.id.store_item_list)?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = viewAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        // Each tick refreshes the price list; the observation is tied to the view lifecycle.
        LiveDataTimerViewModel.get(activity).tick.observe(viewLifecycleOwner) {
            checkForPriceList(activity)
        }
    }

    companion object {
        const val UPGRADES = "upgrades"
        const val CREATURES = "creatures"
        const val CURRENCY = "currency"

        private const val STORE_FILTER = "store_filter"

        const val TAG = "store_dialog"
        const val MILLIS_PER_INCH = 175F
        /**
         * The filter must be UPGRADES, CREATURES or CURRENCY, because checkForPriceList and
         * onPriceList throw on any other value.
         */
        fun launch(activity: FragmentActivity, filter: String) {
            val storeDialog = StoreDialog()
            val bundle = Bundle()
            bundle.putString(STORE_FILTER, filter)
            storeDialog.arguments = bundle
            MergeDialog.safeLaunch(storeDialog, activity, TAG)
        }

        fun playCloseSound(activity: FragmentActivity?) {
            // With a null activity no sound is played.
            activity?.let {
                SoundViewModel.get(it).playSound(SoundCommand(SoundTemplate.menuTap))
            }
        }
    }
}
