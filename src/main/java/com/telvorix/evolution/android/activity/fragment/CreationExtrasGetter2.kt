/*
 * Returns creation extras from the optional producer, using the host activity's default extras
 * when no producer exists.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment) : () -> CreationExtras {

    /**
     * requireActivity throws when the fragment has no activity, so call this only while attached.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
