/*
 * Click handler for the quest reward screen. Kind 0 just closes through the view model. Any other
 * kind first reports which button was pressed for the image reward, then closes. The reported
 * event depends on whether the reward was already received, and both variants carry the reward id
 * under image_reward_id.
 */
package unnamed;

import android.view.View;

import de.dralelia.multiplication.table.analytics.monitoring.Event;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.analytics.monitoring.Screen;
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestImageRewardUi;
import de.dralelia.multiplication.table.ui.quest.ui.reward.QuestRewardFragment;
import de.dralelia.multiplication.table.ui.quest.ui.reward.QuestRewardViewModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class QuestRewardClickListener implements View.OnClickListener {
    public final byte kind;
    public final QuestRewardFragment fragment;

    public QuestRewardClickListener(QuestRewardFragment questRewardFragment, byte b) {
        this.kind = b;
        this.fragment = questRewardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuestRewardFragment questRewardFragment = this.fragment;
        switch (this.kind) {
            case 0:
                questRewardFragment.getViewModel().close();
                return;
            default:
                QuestRewardViewModel viewModel = questRewardFragment.getViewModel();
                QuestImageRewardUi questImageRewardUi = viewModel.getImageReward();
                boolean received = questImageRewardUi.getReceived();
                String rewardId = questImageRewardUi.getId();
                // A received reward is reported as CLOSE with ClickCloseImageReward, and one not
                // yet received as NO with ClickNoImageReward. Both set the QUEST_IMAGE_REWARD
                // screen and type btn on the Event before wrapping it. For reward id r1, the map
                // holds image_reward_id mapped to r1.
                if (received) {
                    Event event = Event.CLOSE;
                    event.setScreen(Screen.QUEST_IMAGE_REWARD);
                    event.setType("btn");
                    Map map = MapsKt.mapOf(new Pair("image_reward_id", rewardId));
                    viewModel.sendMonitoring(new MonitoringEvent.ClickCloseImageReward(event, map));
                } else {
                    Event event2 = Event.NO;
                    event2.setScreen(Screen.QUEST_IMAGE_REWARD);
                    event2.setType("btn");
                    Map map2 = MapsKt.mapOf(new Pair("image_reward_id", rewardId));
                    viewModel.sendMonitoring(new MonitoringEvent.ClickNoImageReward(event2, map2));
                }
                // close() runs only after the event is sent, in both the received and the
                // not-received case.
                viewModel.close();
                return;
        }
    }
}
