/*
 * An empty view model for the arena host; Hilt supplies the Application it needs.
 */
package com.aldatra.arena

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArenaHostActivityViewModel @Inject constructor(application: Application) : AndroidViewModel(application)
