/*
 * Groups the active-dialog, game and ad view models into one data-class value.
 */
package com.telvorix.evolution.android.activity.fragment

import com.telvorix.evolution.android.activity.AdViewModel
import com.telvorix.evolution.android.view.GameViewModel

data class ViewModelHolder(val activeDialogViewModel: ActiveDialogViewModel, val gameViewModel: GameViewModel, val adViewModel: AdViewModel)
