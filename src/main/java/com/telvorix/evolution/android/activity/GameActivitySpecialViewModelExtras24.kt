/*
 * Lazily supplies CreationExtras when invoked, preferring whatever the optional extras producer
 * returns and otherwise using the activity's default ViewModel creation extras.
 */
package com.telvorix.evolution.android.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class GameActivitySpecialViewModelExtras24(
    val extrasProducer: Function0<CreationExtras?>?,
    val activity: ComponentActivity,
): Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    var extras: CreationExtras? = extrasProducer?.invoke()
    // Covers both a missing producer and one that returns null.
    if (extras == null) {
        extras = activity.defaultViewModelCreationExtras
    }
    return extras
  }
}
