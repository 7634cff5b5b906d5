/*
 * The game-over screen gets its right-answer count through AssistedFactory. provideFactory wraps
 * that factory for ViewModelProvider, so the activity can pass the count when the model is
 * created. The streak result and the count as a float travel together in one Event. Whether ads
 * show is re-read on each onResume.
 */
package de.dralelia.multiplication.table.ui.test

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.streak.manager.StreakManager
import kotlinx.coroutines.launch

/**
 * The exam result's model: tracks the streak day once for the finished test, its right answers
 * being the points, and tells whether ads are on.
 */
class ProgressTestGameOverActivityViewModel @AssistedInject constructor(
    application: Application,
    private val streakManager: StreakManager,
    @Assisted val exampleCount: Int,
) : AndroidViewModel(application) {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(exampleCount: Int): ProgressTestGameOverActivityViewModel
    }

    private val _isAdsEnabled = MutableLiveData<Boolean>()
    val isAdsEnabled: LiveData<Boolean> = _isAdsEnabled

    private val _gameResultData = MutableLiveData<Event<Pair<StreakManager.TrackStreakResult, Float>>>()
    val gameResultData: LiveData<Event<Pair<StreakManager.TrackStreakResult, Float>>> = _gameResultData

    /**
     * Runs once per model instance. Because the model outlives configuration changes, rotating the
     * screen does not track the streak a second time.
     */
    init {
        if (ConfigRepository.isStreakEnabled()) {
            viewModelScope.launch {
                // trackStreak suspends inside viewModelScope, so the value is set on the main
                // thread after it returns. Event lets observers consume the pair once. With 8
                // right answers the second half is 8.0f.
                _gameResultData.value = Event(streakManager.trackStreak() to exampleCount.toFloat())
            }
        }
    }

    fun onResume() {
        // Read on every resume, so a change to the ad-free state is picked up when the user comes
        // back to this screen.
        _isAdsEnabled.value = !ConfigRepository.isAdFree()
    }

    companion object {
        fun provideFactory(assistedFactory: AssistedFactory, exampleCount: Int): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(exampleCount) as T
            }
    }
}
