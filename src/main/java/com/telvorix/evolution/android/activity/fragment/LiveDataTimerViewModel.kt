/*
 * Emits a tick once a second to LiveData observers. A Timer starts when the view model is created
 * and is cancelled when it is cleared. Because get scopes the instance to the activity, all of
 * that activity's fragments share one timer.
 */
package com.telvorix.evolution.android.activity.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Timer
import java.util.TimerTask

class LiveDataTimerViewModel : ViewModel() {
  val tick = MutableLiveData<TimeUpdate>()
  val timer = Timer()

  init {
    timer.scheduleAtFixedRate(object : TimerTask() {
      override fun run() {
        // The task runs on the Timer's own thread, so postValue is needed here instead of
        // setValue. The same TimeUpdate instance is posted every second.
        tick.postValue(TIME_UPDATE)
      }
    }, ONE_SECOND, ONE_SECOND)
  }

  override fun onCleared() {
    super.onCleared()
    // Ends the timer thread when the owning activity goes away.
    timer.cancel()
  }

  companion object {
    private val TIME_UPDATE = TimeUpdate()
    private const val ONE_SECOND = 1000L

    fun get(activity: FragmentActivity): LiveDataTimerViewModel {
      return ViewModelProvider(activity).get(LiveDataTimerViewModel::class.java)
    }
  }
}
