/*
 * Handles clicks on the quest gameplay hint and skip buttons by reading and updating the
 * fragment's QuestGamePlayViewModel. Each click first logs a monitoring event, then branches on
 * the current hint state or on skip availability. Where a rewarded video is involved, it picks one
 * of three tooltip types from video availability and network state. It then either shows a warning
 * tooltip or sends the stored tooltip text as an event. Hint-count clicks call onHintClick inside
 * a coroutine on the view model's scope.
 */
package de.dralelia.multiplication.table.ui.quest.ui.gameplay

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import com.aldatra.utils.AppUtils
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringPayload
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import kotlinx.coroutines.launch

/**
 * One class serves both buttons, and the action byte given at construction fixes which branch
 * onClick takes.
 */
class QuestGamePlayClickListener(
    private val fragment: QuestGamePlayFragment,
    private val action: Byte
) : View.OnClickListener {

    companion object {
        const val HINT_CLICK_LISTENER: Byte = 0x00
    }

    // Action 0 handles the hint button, any other value the skip button.
    override fun onClick(view: View) {
        // The view model is fetched from the fragment on every click rather than held by the
        // listener.
        val viewModel = fragment.viewModel
        when (action) {
            HINT_CLICK_LISTENER -> {
                viewModel.trackEvent(MonitoringEvent.ClickHintQuest(viewModel.questQuestionItem))
                // The hint button is disabled on every hint click, whatever the hint state turns
                // out to be, and nothing in this method enables it again.
                viewModel.getHintJob()?.cancel()
                viewModel.getHintButtonEnabled().value = false
                if (viewModel.getHintState().value == QuestGamePlayState.HintState.HintAvailableToShow) {
                    viewModel.showHintToUser()
                } else if (viewModel.getHintState().value == QuestGamePlayState.HintState.AdState) {
                    val isOnline = AppUtils.isNetworkAvailable(viewModel.getApplication<Application>())
                    // Offline with no video gives NO_INTERNET, online with no video gives
                    // NO_VIDEO, and an available video gives NO_TOOLTIP regardless of the network.
                    // A null availability counts as no video, because only true passes the != true
                    // checks.
                    val tooltipType =
                        if (viewModel.isRewardedVideoAvailable.value != true && !isOnline) {
                            QuestGamePlayViewModel.TooltipType.NO_INTERNET
                        } else if (viewModel.isRewardedVideoAvailable.value != true) {
                            QuestGamePlayViewModel.TooltipType.NO_VIDEO
                        } else {
                            QuestGamePlayViewModel.TooltipType.NO_TOOLTIP
                        }
                    when (tooltipType) {
                        QuestGamePlayViewModel.TooltipType.NO_INTERNET -> {
                            viewModel.showHintTooltip(
                                viewModel.getApplication<Application>().getString(R.string.quest_no_internet_tooltip)
                            )
                        }

                        QuestGamePlayViewModel.TooltipType.NO_VIDEO -> {
                            viewModel.showHintTooltip(
                                viewModel.getApplication<Application>().getString(R.string.quest_no_video_tooltip)
                            )
                            // Only NO_VIDEO also publishes the one-shot no-video event;
                            // NO_INTERNET shows just the tooltip.
                            viewModel.getNoVideoEvent().value = Event(Unit)
                        }

                        else -> {
                            // With a video available, no warning is shown and the stored hint
                            // tooltip text is sent as a one-shot event instead.
                            viewModel.getTooltipEvent().value = Event(
                                viewModel.getHintTooltipText().value
                            )
                        }
                    }
                } else if (viewModel.getHintState().value is QuestGamePlayState.HintState.HintCountToShow) {
                    // onHintClick runs in a coroutine on the view model's scope, not directly in
                    // the click callback.
                    viewModel.viewModelScope.launch {
                        viewModel.onHintClick()
                    }
                }
            }

            else -> {
                viewModel.trackEvent(
                    MonitoringEvent.ClickSkipLevelQuest(
                        event = de.dralelia.multiplication.table.analytics.monitoring.Event.CLICK_SKIP_LEVEL.apply {
                            setScreen(Screen.QUEST_GAMEPLAY)
                            setType("btn")
                        },
                        params = MonitoringPayload.buildQuestParams(
                            viewModel.questQuestionItem
                        )
                    )
                )

                // The skip path repeats the hint path's tooltip choice but uses the skip tooltip
                // and its text. A false or null skip flag publishes the skip-unavailable event
                // instead.
                if (viewModel.getSkipEnabled().value == true) {
                    val isOnline = AppUtils.isNetworkAvailable(viewModel.getApplication<Application>())
                    val tooltipType =
                        if (viewModel.isRewardedVideoAvailable.value != true && !isOnline) {
                            QuestGamePlayViewModel.TooltipType.NO_INTERNET
                        } else if (viewModel.isRewardedVideoAvailable.value != true) {
                            QuestGamePlayViewModel.TooltipType.NO_VIDEO
                        } else {
                            QuestGamePlayViewModel.TooltipType.NO_TOOLTIP
                        }
                    when (tooltipType) {
                        QuestGamePlayViewModel.TooltipType.NO_INTERNET -> {
                            viewModel.showSkipTooltip(
                                viewModel.getApplication<Application>().getString(R.string.quest_no_internet_tooltip)
                            )
                        }

                        QuestGamePlayViewModel.TooltipType.NO_VIDEO -> {
                            viewModel.showSkipTooltip(
                                viewModel.getApplication<Application>().getString(R.string.quest_no_video_tooltip)
                            )
                            viewModel.getNoVideoEvent().value = Event(Unit)
                        }

                        else -> {
                            viewModel.getTooltipEvent().value = Event(
                                viewModel.getSkipTooltipText().value
                            )
                        }
                    }
                } else {
                    viewModel.getSkipUnavailableEvent().value = Event(Unit)
                }
            }
        }
    }
}
