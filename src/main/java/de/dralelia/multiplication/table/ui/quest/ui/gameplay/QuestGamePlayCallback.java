/*
 * A no-argument function bound to the gameplay fragment, whose action is picked by the mode byte
 * given at construction. Mode 0 reports a completed question to the gameplay view model. Every
 * other mode counts one more finished item on the host view model and navigates to the item-finish
 * screen. Both paths do nothing when the fragment is not added, and both return Unit.
 */
package de.dralelia.multiplication.table.ui.quest.ui.gameplay;

import de.dralelia.multiplication.table.ui.quest.QuestHostActivityViewModel;
import de.dralelia.multiplication.table.ui.quest.model.Quest;
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import timber.log.Timber;

public final class QuestGamePlayCallback implements Function0 {

    public final byte mode;
    public final QuestGamePlayFragment fragment;

    public QuestGamePlayCallback(QuestGamePlayFragment questGamePlayFragment, byte mode) {
        this.mode = mode;
        this.fragment = questGamePlayFragment;
    }

    @Override
    public final Object invoke() {
        byte currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        QuestGamePlayFragment questGamePlayFragment = this.fragment;
        switch (currentMode) {
            case 0:
                if (questGamePlayFragment.isAdded()) {
                    QuestGamePlayViewModel model = questGamePlayFragment.getViewModel();
                    Timber.Forest.d("onQuestionComplete");
                    model.onQuestionComplete();
                }
                return unit;
            default:
                if (questGamePlayFragment.isAdded()) {
                    QuestHostActivityViewModel hostViewModel = questGamePlayFragment.getHostViewModel();
                    // Example: a finished count of 2 becomes 3 before navigation is attempted.
                    hostViewModel.setFinishedItemsCount(hostViewModel.getFinishedItemsCount() + 1);
                    QuestGamePlayViewModel model = questGamePlayFragment.getViewModel();
                    Quest quest = model.getQuest();
                    QuestQuestionItemUi questQuestionItemUi = model.getQuestQuestionItem();
                    // getClass here only forces a null check; a null quest or question item throws
                    // NullPointerException after the count was already raised, so no navigation
                    // happens.
                    quest.getClass();
                    questQuestionItemUi.getClass();
                    model.navigate(new QuestGamePlayFragmentDirections.ActionQuestGamePlayFragmentToQuestItemFinishFragment(true, quest, questQuestionItemUi));
                }
                return unit;
        }
    }
}
