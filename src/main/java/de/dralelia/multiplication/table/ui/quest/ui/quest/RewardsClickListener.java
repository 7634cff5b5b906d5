/*
 * Handles a click on the quest screen's rewards button by logging a rewards click event tagged
 * with the current quest id, then letting the quest view model react to the click.
 */
package de.dralelia.multiplication.table.ui.quest.ui.quest;

import android.view.View;


import de.dralelia.multiplication.table.analytics.monitoring.Event;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.analytics.monitoring.Screen;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;


public final class RewardsClickListener implements View.OnClickListener {
    public final QuestFragment fragment;

    public RewardsClickListener(QuestFragment questFragment) {
        this.fragment = questFragment;
    }

    @Override
    public final void onClick(View view) {
        QuestFragment questFragment = this.fragment;
        QuestViewModel viewModel = questFragment.getViewModel();
        String id = viewModel.quest.getId();
        // A null quest id throws NullPointerException here, so neither the event nor the click
        // handling runs.
        id.getClass();
        Event event = Event.REWARDS;
        // Screen and type are set on the shared Event.REWARDS object on each click, before it is
        // wrapped in the monitoring event.
        event.setScreen(Screen.QUEST);
        event.setType("btn");
        Map<String, Object> params = MapsKt.mapOf(new Pair<>("quest_id", id));
        viewModel.logEvent(new MonitoringEvent.ClickQuestRewards(event, params));
        viewModel.onRewardsClick();
    }
}
