package com.aldatra.courses

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CourseHostActivityViewModel @Inject constructor(application: Application) : AndroidViewModel(application)
