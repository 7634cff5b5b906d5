/*
 * Supplies the IQ dialog's state. On creation it collects the repository's points flow and derives
 * the level label, progress and final-level flag from each value through IqLevelUtils. It also
 * holds the dismiss and home event LiveData that the fragment both writes and observes.
 */
package de.dralelia.multiplication.table.common.iq.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.common.iq.datasource.IqDataSourceRepository
import de.dralelia.multiplication.table.common.iq.util.IqLevelUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class IqBottomSheetViewModel @Inject constructor(
    application: Application,
    private val repository: IqDataSourceRepository
) : BaseViewModel(application) {

    val points = MutableLiveData<Float>()
    val level = MutableLiveData<String>()
    val levelProgress = MutableLiveData<Float>()
    val isFinalLevel = MutableLiveData<Boolean>()

    val dismissEvent = MutableLiveData<Event<Unit>>()
    val homeEvent = MutableLiveData<Event<Unit>>()

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared; each
        // emission updates all four state fields together.
        viewModelScope.launch {
            repository.pointsFlow.collect { value ->
                points.value = value
                level.value = IqLevelUtils.getLevelLabel(value)
                levelProgress.value = IqLevelUtils.getLevelProgress(value)
                val levelIndex = IqLevelUtils.getLevelIndex(value)
                // A level index equal to 7 counts as final, which makes the fragment hide the
                // next-level text.
                isFinalLevel.value = levelIndex == 7
            }
        }
    }

    override fun getMonitoringScreen(): MonitoringScreen = MonitoringScreen.IqBottomSheetScreen.instance
}
