/*
 * Turns the repository's point total into the level, IQ label and progress shown in an IQ result
 * bottom sheet, plus a one-time progress animation. loadResult collects pointsFlow and, on each
 * emission, fills the LiveData fields through IqLevelUtils. The scored points come in through the
 * assisted factory and are subtracted from each total to find the points before scoring, which
 * decides whether a level-up happened. Only the first emission produces animationState.
 */
package de.dralelia.multiplication.table.common.iq.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.Event
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.common.iq.datasource.IqDataSourceRepository
import de.dralelia.multiplication.table.common.iq.util.IqLevelUtils
import kotlinx.coroutines.launch

class IqResultBottomSheetViewModel @AssistedInject constructor(
    application: Application,
    private val repository: IqDataSourceRepository,
    @Assisted private val scoredPoints: Float,
) : BaseViewModel(application) {

    override fun getMonitoringScreen(): MonitoringScreen {
        return MonitoringScreen.IqResultBottomSheetScreen.instance
    }

    val levelName = MutableLiveData<String>()
    val iqDisplayValue = MutableLiveData<String>()
    /**
     * Whole percent of progress within the current level, truncated: progress 0.555 gives 55.
     */
    val progressPercent = MutableLiveData<Int>()
    val animationState = MutableLiveData<IqResultAnimationState>()

    val levelTitle = MutableLiveData<Event<String>>()
    val hintText = MutableLiveData<Event<String>>()

    /**
     * After the first emission, later totals still update the labels and percentage but leave
     * animationState alone, so the animation does not restart.
     */
    private var animationStarted = false

    /**
     * Each call launches another collector in viewModelScope. It runs while the flow emits or
     * until the scope is cancelled.
     */
    fun loadResult() {
        viewModelScope.launch {
            repository.pointsFlow.collect { newPoints ->
                val newProgress = IqLevelUtils.getLevelProgress(newPoints)

                val newLevelLabel = IqLevelUtils.getLevelLabel(newPoints)
                levelName.value = newLevelLabel

                // Points before the scored points were added, never below zero
                val oldPoints = (newPoints - scoredPoints).coerceAtLeast(0f)
                val currentLevelIndex = IqLevelUtils.getLevelIndex(oldPoints)
                val newLevelIndex = IqLevelUtils.getLevelIndex(newPoints)
                val isLevelUp = newLevelIndex > currentLevelIndex

                // A completed level shows its own IQ, otherwise the next level's IQ
                val labelText: String = if (newProgress >= 1f) {
                    newLevelLabel
                } else {
                    IqLevelUtils.getNextLevelLabel(newPoints)
                }

                iqDisplayValue.value = labelText
                progressPercent.value = (newProgress * 100f).toInt().coerceIn(0, 100)

                // Set the animation value only once.
                if (!animationStarted) {
                    animationStarted = true
                    val oldProgress = IqLevelUtils.getLevelProgress(oldPoints)
                    val animState = if (isLevelUp) {
                        // At the top index the bar fills from empty, and both labels name the top
                        // level.
                        if (newLevelIndex == IqLevelUtils.levelLabels.size - 1) {
                            // Top level reached: a single full step without a second one
                            val topLevelLabel =
                                IqLevelUtils.levelLabels.getOrNull(newLevelIndex)?.toString()
                                    ?: "?"
                            IqResultAnimationState(
                                animationStartProgress = 0f,
                                animationEndProgress = 1f,
                                isLevelUp = true,
                                secondStepEndProgress = null,
                                firstStepIqDisplayValue = newLevelLabel,
                                firstStepTargetIq = topLevelLabel
                            )
                        } else {
                            // Example 35 to 50: the first step runs from 0.75 to full with labels
                            // "60" to "80", then the second step ends at 0.5. After a multi-level
                            // jump, the first step still names only the level after the old one.
                            IqResultAnimationState(
                                animationStartProgress = oldProgress,
                                animationEndProgress = 1f,
                                isLevelUp = true,
                                secondStepEndProgress = newProgress,
                                firstStepIqDisplayValue = IqLevelUtils.getLevelLabel(oldPoints), // Old level
                                firstStepTargetIq = IqLevelUtils.getNextLevelLabel(oldPoints) // Level after the old one
                            )
                        }
                    } else {
                        // Example 42 to 50: the bar moves from 0.1 to 0.5.
                        IqResultAnimationState(
                            animationStartProgress = oldProgress,
                            animationEndProgress = newProgress,
                            isLevelUp = false,
                            secondStepEndProgress = null,
                            firstStepIqDisplayValue = null,
                            firstStepTargetIq = null
                        )
                    }
                    animationState.value = animState
                }
            }
        }
    }

    /**
     * Dagger supplies application and repository, and the caller passes scoredPoints at runtime.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(scoredPoints: Float): IqResultBottomSheetViewModel
    }

    companion object {
        /**
         * modelClass is not checked: create always builds this ViewModel with the captured
         * scoredPoints.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            scoredPoints: Float
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(scoredPoints) as T
            }
        }
    }
}
