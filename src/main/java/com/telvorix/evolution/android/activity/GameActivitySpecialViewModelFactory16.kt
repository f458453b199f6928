/*
 * Supplies a ViewModel factory lazily: each call reads the activity's default
 * ViewModelProvider.Factory at call time, not at construction.
 */
package com.telvorix.evolution.android.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GameActivitySpecialViewModelFactory16(
    val activity: ComponentActivity,
): Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
