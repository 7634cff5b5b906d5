/*
 * Builds the learn list once and turns a table tap into an open event that carries that table's
 * number.
 */
package de.dralelia.multiplication.table.ui.learn

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.ui.learn.adapter.model.MultiplicationItem
import de.dralelia.multiplication.table.utils.PreferenceUtils

/**
 * The tables to learn: 1 to 10, or 1 to 12 with the extended table.
 */
class MultiplicationTableLearnViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The extended-table setting is read only here, at creation. If it is turned on later, the 12
     * items appear only once a new view model is made.
     */
    val items = MutableLiveData(
        (1..if (PreferenceUtils.isExtendedTableEnabled()) 12 else 10).map { MultiplicationItem(it) }
    )
    val openTableEvent = MutableLiveData<Event<Int>>()

    fun onTableClick(item: MultiplicationItem) {
        openTableEvent.value = Event(item.number)
    }
}
