/*
 * Builds the Table of Grow size list, one item per size with its best time. Data loads in init and
 * again from the fragment on each resume, and a preference listener bound to this view model lives
 * from init until onCleared. openLevelEvent carries a picked item to the fragment, which opens the
 * game.
 */
package de.dralelia.multiplication.table.ui.other_games.tableofgrow

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowLevelViewItem
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowTableSize
import de.dralelia.multiplication.table.utils.PreferenceUtils
import kotlinx.coroutines.launch

/** The table sizes with their best times; a click picks the size to play. */
class TableOfGrowLevelsViewModel(application: Application) : BaseViewModel(application) {

    val levels = MutableLiveData<List<TableOfGrowLevelViewItem>>()
    /**
     * Wrapped in Event so the fragment can tell a pick it has already opened from a new one.
     */
    val openLevelEvent = MutableLiveData<Event<TableOfGrowLevelViewItem>>()

    /** Registered for the view model's whole life; onCleared removes it. */
    val prefsListener = TableOfGrowLevelsPreferenceListener(this)

    init {
        // Paired with the unregister call in onCleared, so the listener never outlives this view
        // model.
        PreferenceUtils.registerListener(prefsListener)
        loadData()
    }

    fun loadData() {
        viewModelScope.launch {
            // One item per entry of TableOfGrowTableSize, in declaration order.
            levels.value = TableOfGrowTableSize.entries.map {
                TableOfGrowLevelViewItem(it, OtherGameType.TABLE_OF_GROW.getBestScore(it))
            }
        }
    }

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.TableOfGrowLevelsScreen.instance

    override fun onCleared() {
        super.onCleared()
        PreferenceUtils.unregisterListener(prefsListener)
    }
}
