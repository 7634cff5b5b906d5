/*
 * Injected with a GameResult through the assisted factory. When streaks are enabled, init tracks
 * the streak once and emits the result with the count of correct answers. onResume emits whether
 * to show an interstitial. checkShowRateUsReviewCommand emits at most one review command per
 * instance, only after a game with no mistakes. The command carries a function that the view calls
 * with its Activity.
 */
package de.dralelia.multiplication.table.ui.result

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import com.aldatra.utils.rating.InAppReviewManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.models.GameResult
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.ui.gameplay.model.game.GameType
import kotlinx.coroutines.launch

/**
 * The result screen's model: tracks the streak day once for the finished game and offers the
 * review after a game without mistakes.
 */
class GameResultViewModel @AssistedInject constructor(
    application: Application,
    private val streakManager: StreakManager,
    @Assisted val gameResult: GameResult,
) : AndroidViewModel(application) {

    /**
     * Carries a function instead of an Activity, so the view model keeps no reference to one.
     */
    sealed class ReviewCommand {
        class RateUsReviewCommand(val parent: (Activity) -> Unit) : ReviewCommand()
    }

    /**
     * Dagger supplies Application and StreakManager; the caller supplies only gameResult.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(gameResult: GameResult): GameResultViewModel
    }

    private val _reviewCommandLiveData = MutableLiveData<Event<ReviewCommand>>()
    val reviewCommandLiveData: LiveData<Event<ReviewCommand>> = _reviewCommandLiveData

    private val _showInterstitialAdLiveData = MutableLiveData<Boolean>()
    val showInterstitialAdLiveData: LiveData<Boolean> = _showInterstitialAdLiveData

    private val _reportLiveData = MutableLiveData<Event<Pair<StreakManager.TrackStreakResult, Float>>>()
    val reportLiveData: LiveData<Event<Pair<StreakManager.TrackStreakResult, Float>>> = _reportLiveData

    /**
     * Held in memory only, so a new instance of this view model checks again.
     */
    private var reviewChecked = false

    init {
        // The day is tracked once per finished game; the points are its correct answers.
        if (ConfigRepository.isStreakEnabled()) {
            viewModelScope.launch {
                // Example: 10 answers with 7 matching their correct answer gives 7.0f.
                val points = gameResult.answers.count { it.userAnswer == it.correctAnswer }.toFloat()
                _reportLiveData.value = Event(streakManager.trackStreak() to points)
            }
        }
    }

    fun onResume() {
        // Set on every resume, so observers get the value again each time; it is true whenever the
        // app is not ad-free.
        _showInterstitialAdLiveData.value = !ConfigRepository.isAdFree()
    }

    fun checkShowRateUsReviewCommand() {
        if (reviewChecked) return
        // The flag is set before the condition, so a game that did not qualify is not checked
        // again.
        reviewChecked = true
        // isNotEmpty is needed because all() on an empty list is true, which would offer the
        // review after a game with no answers.
        if (gameResult.answers.isNotEmpty() && gameResult.answers.all { it.userAnswer == it.correctAnswer }) {
            val reviewManager = InAppReviewManager(getApplication())
            _reviewCommandLiveData.value = Event(ReviewCommand.RateUsReviewCommand { activity ->
                reviewManager.launchReviewFlow(activity) {}
            })
        }
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            gameResult: GameResult,
            gameType: GameType,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Returns the assisted-created view model whatever modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(gameResult) as T
        }
    }
}
