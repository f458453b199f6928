package com.telvorix.evolution.android.view

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData whose postValue keeps every value: each one is set on the main thread, in the
 * order posted. Plain LiveData keeps only the last value posted before it dispatches.
 */
class QueueLiveData<T> : MutableLiveData<T>() {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun postValue(value: T) {
        mainHandler.post { setValue(value) }
    }
}
