/*
 * A view model with no state of its own; the finish screen gets from it only what its base class
 * offers.
 */
package com.aldatra.courses.ui.finish

import android.app.Application
import com.aldatra.courses.base.BaseCoursesNavigationViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CourseLevelFinishViewModel @Inject constructor(application: Application) : BaseCoursesNavigationViewModel(application)
