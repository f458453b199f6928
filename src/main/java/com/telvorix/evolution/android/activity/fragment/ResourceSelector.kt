/*
 * Picks layout resource ids for the store screen, choosing between two parallel layout sets by the
 * Remote Config key store_dialog.
 */
package com.telvorix.evolution.android.activity.fragment

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telvorix.evolution.R

class ResourceSelector {

    sealed class Resource {
        object StoreLayout : Resource()
        object StoreDivider : Resource()
        object StoreItem : Resource()
    }

    private fun resourceA(resource: Resource) = when(resource) {
        Resource.StoreItem -> R.layout.store_item
        Resource.StoreLayout -> R.layout.store
        Resource.StoreDivider -> R.layout.store_divider_item
    }

    private fun resourceB(resource: Resource) = when(resource) {
        Resource.StoreItem -> R.layout.store_item_b
        Resource.StoreLayout -> R.layout.store_b
        Resource.StoreDivider -> R.layout.store_divider_item_b
    }

    fun getResource(resource: Resource): Int {
        // The key is read on every call, so a changed value applies to the next lookup; any value
        // other than exactly "b" selects set A.
        val isB = FirebaseRemoteConfig.getInstance().getValue("store_dialog").asString() == "b"
        return if(isB) resourceB(resource) else resourceA(resource)
    }
}
