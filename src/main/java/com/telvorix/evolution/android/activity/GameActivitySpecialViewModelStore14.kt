/*
 * Returns the activity's ViewModelStore on each call, so the store is only looked up when invoked.
 */
package com.telvorix.evolution.android.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GameActivitySpecialViewModelStore14(
    val activity: ComponentActivity,
): Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
