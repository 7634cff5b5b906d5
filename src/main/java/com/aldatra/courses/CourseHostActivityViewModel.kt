package com.aldatra.courses

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CourseHostActivityViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    /** A watched video's reward, which unlocks the level the map asked for. */
    val rewardEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
}
