package de.dralelia.multiplication.table.ui.brainover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldatra.utils.Event

/** JavaScript commands for the host's shared web view. */
class BrainOverHostViewModel : ViewModel() {
    val javascriptCommand = MutableLiveData<Event<String>>()
}
