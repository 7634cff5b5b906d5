/*
 * Keeps per-test flags and LiveData for the progress test screens and passes results to
 * BasePlayingManager. trackAnswer counts an answer at once and then writes a statistics row in
 * viewModelScope. trackCompletedTest saves a finished test the same way, so both writes are
 * cancelled if the ViewModel is cleared first. waitForReward checks isRewardPending one second
 * after it is called and posts rewardEvent at most once per call.
 */
package de.dralelia.multiplication.table.ui.test

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import com.aldatra.utils.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.db.entity.StatisticsTestAnswerEntity
import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel.TestDifficulty
import de.dralelia.multiplication.table.ui.gameplay.BasePlayingManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DefaultValueProvider2
import unnamed.MiscUtils
import javax.inject.Inject

/**
 * Base ViewModel for progress-based playing test fragments.
 */
@HiltViewModel
open class BasePlayingProgressTestViewModel @Inject constructor(
    application: Application,
    private val playingManager: BasePlayingManager
) : AndroidViewModel(application) {

    var answerCount: Int = 0
    var isTestRunning = false
    var isAdShown: Boolean = false
    /**
     * Only waitForReward reads and clears this here; it must be true when that method's one-second
     * delay ends, or rewardEvent is not posted.
     */
    var isRewardPending: Boolean = false
    private val defaultValue by lazy(DefaultValueProvider2(24))
    val resultState = MutableLiveData<Any>()
    val rewardEvent = MutableLiveData<Event<Unit>>()
    /**
     * The call runs once, when the ViewModel is constructed, and its result is stored.
     */
    val isFeatureEnabled = ConfigRepository.isFeatureEnabled()
    private val fallbackValue by lazy(DefaultValueProvider2(25))
    val isLoading = MutableLiveData(false)

    fun trackCompletedTest(
        difficulty: TestDifficulty,
        minCoef: Int,
        maxCoef: Int
    ) {
        viewModelScope.launch {
            playingManager.saveCompletedTest(difficulty.id, minCoef, maxCoef)
        }
    }

    fun trackAnswer(difficulty: TestDifficulty, isCorrect: Boolean) {
        // The count is updated synchronously, before the insert is launched, so it still changes
        // if the database write never runs.
        playingManager.countAnswer(isCorrect)
        viewModelScope.launch {
            playingManager.statisticsRepository.insertTestAnswer(
                StatisticsTestAnswerEntity(
                    0,
                    DateUtil.getTodayDate(),
                    System.currentTimeMillis(),
                    difficulty.id,
                    isCorrect
                )
            )
        }
    }

    fun waitForReward() {
        viewModelScope.launch {
            delay(1000L)
            if (isRewardPending) {
                MiscUtils.postEvent(Unit, rewardEvent)
            }
            // Cleared whether or not the event was posted, so a later call posts nothing unless
            // the flag is set to true again.
            isRewardPending = false
        }
    }
}
