/*
 * Generic contract that turns a request of type R into a holder of type H.
 */
package com.telvorix.evolution.engine.artist.art

interface AssetLoader<R, H> {
    fun createAssetHolder(assetRequest: R): H
}
