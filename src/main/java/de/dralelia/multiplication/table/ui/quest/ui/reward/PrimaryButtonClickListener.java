/*
 * Handles taps on the primary button of the quest image reward screen by branching on whether the
 * view model's current image reward is purchased. Both branches first log a click event tagged
 * with screen QUEST_IMAGE_REWARD, type "btn" and an image_reward_id entry that holds the reward's
 * id. A purchased reward then sends its image URL through downloadImageEvent and calls
 * onDownloadRequested. An unpurchased one instead starts the
 * QuestRewardViewModel$onPrimaryButtonClick$1 job on the view model.
 */
package de.dralelia.multiplication.table.ui.quest.ui.reward;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import de.dralelia.multiplication.table.analytics.monitoring.Event;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.analytics.monitoring.Screen;
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestImageRewardUi;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;

public final class PrimaryButtonClickListener implements View.OnClickListener {
    public final QuestRewardFragment fragment;

    public PrimaryButtonClickListener(QuestRewardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QuestRewardFragment questRewardFragment = this.fragment;
        // The view model and its imageReward are read again on every click, so the branch follows
        // the reward state at the moment of the tap, not at construction.
        QuestRewardViewModel viewModel = questRewardFragment.getViewModel();
        QuestImageRewardUi questImageRewardUi = viewModel.imageReward;
        boolean isPurchased = questImageRewardUi.isPurchased;
        String rewardId = questImageRewardUi.id;
        // A purchased image can be downloaded, otherwise it has to be bought first
        if (isPurchased) {
            Event event = Event.DOWNLOAD;
            event.setScreen(Screen.QUEST_IMAGE_REWARD);
            event.setType("btn");
            viewModel.logEvent(new MonitoringEvent.ClickDownloadImageReward(event, MapsKt.h(new Pair<>("image_reward_id", rewardId)), 4));
            viewModel.downloadImageEvent.j(new com.aldatra.utils.Event<>(questImageRewardUi.imageUrl));
            // The early return keeps a download tap from falling through to the buy logging and
            // the job below.
            viewModel.onDownloadRequested();
            return;
        }
        Event event2 = Event.BUY;
        event2.setScreen(Screen.QUEST_IMAGE_REWARD);
        event2.setType("btn");
        viewModel.logEvent(new MonitoringEvent.ClickBuyImageReward(event2, MapsKt.h(new Pair<>("image_reward_id", rewardId)), 4));
        BuildersKt.d(ViewModelKt.a(viewModel), null, null, new QuestRewardViewModel$onPrimaryButtonClick$1(viewModel, null), 3);
    }
}
