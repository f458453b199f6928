/*
 * Holds one ActiveDialog, starting at None, as a read-only StateFlow; setActiveDialog replaces it,
 * and setting a value equal to the current one emits nothing.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.lifecycle.ViewModel
import com.telvorix.evolution.ui.ActiveDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ActiveDialogViewModel : ViewModel() {

    private val _activeDialog = MutableStateFlow<ActiveDialog>(ActiveDialog.None)
    val activeDialog: StateFlow<ActiveDialog> = _activeDialog

    fun setActiveDialog(dialog: ActiveDialog) {
        _activeDialog.value = dialog
    }
}
