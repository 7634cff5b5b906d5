/*
 * Turns a click into an action on one screen. The listener holds an untyped target plus a kind
 * byte, and onClick casts the target to the screen class that kind expects, then acts on it. The
 * actions fall into four groups: pressing back through an OnBackPressedDispatcher, finishing an
 * activity, calling a handler on the screen's view model, or pushing a value into a view model
 * stream, sometimes after logging a monitoring event. No state is kept between clicks, and each
 * click fetches the view model again from the target.
 */
package unnamed;


import android.view.View;

import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.streak.ui.streak.StreakActivity;
import de.dralelia.multiplication.table.streak.ui.streak.StreakViewModel;
import de.dralelia.multiplication.table.ui.brainover.subscription.SubscriptionFragment;
import de.dralelia.multiplication.table.ui.exercises.MoreExercisesFragment;
import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnActivity;
import de.dralelia.multiplication.table.ui.learn.details.MultiplicationTableDetailsLearnActivity;
import de.dralelia.multiplication.table.ui.other_games.game2048.Tutorial2048GameActivity;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog.StsTutorialBottomSheetFragment;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog.StsTutorialBottomSheetViewModel;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish.SockToSockFinishActivity;
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels.SudokuLevelsFragment;
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.TableOfGrowLevelsFragment;
import de.dralelia.multiplication.table.ui.quest.ui.hint.QuestHintDialogFragment;
import de.dralelia.multiplication.table.ui.quest.ui.hint.QuestHintViewModel;
import de.dralelia.multiplication.table.ui.quest.ui.quest.QuestFragment;
import de.dralelia.multiplication.table.ui.quest.ui.rewards.QuestRewardsFragment;
import de.dralelia.multiplication.table.ui.settings.SettingsFragment;
import de.dralelia.multiplication.table.ui.settings.language.SettingsLanguageFragment;
import de.dralelia.multiplication.table.ui.statistics.ui.subscription.StatisticsSubscriptionFragment;

import kotlin.Unit;

/**
 * One click listener per kind, 1 through 19. target must be the type its kind casts to, or the
 * click throws a ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Typed as Object so that one class can serve every screen. Its real type is checked only by
     * the cast inside onClick, not when the listener is built.
     */
    public final Object target;
    /**
     * Fixed for the life of the listener. The switch has no case for 2, 5 or 12, so those values
     * are also no-ops.
     */
    public final byte kind;

    public ActionClickListener(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        // Any other kind does nothing.
        switch (kind) {
            case 1: {
                MoreExercisesFragment fragment = (MoreExercisesFragment) obj;
                MoreExercisesFragment.Companion companion = MoreExercisesFragment.Companion;
                // Goes through the dispatcher instead of finishing, so the activity's enabled back
                // callbacks get the press first. requireActivity throws IllegalStateException if
                // the fragment is no longer attached at click time.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 3: {
                MultiplicationTableDetailsLearnActivity activity = (MultiplicationTableDetailsLearnActivity) obj;
                MultiplicationTableDetailsLearnActivity.Companion companion = MultiplicationTableDetailsLearnActivity.Companion;
                // Finishes directly, so back callbacks registered on the dispatcher are not
                // consulted, unlike kinds 1, 17, 18 and 19.
                activity.finish();
                return;
            }
            case 4: {
                MultiplicationTableLearnActivity activity = (MultiplicationTableLearnActivity) obj;
                MultiplicationTableLearnActivity.Companion companion = MultiplicationTableLearnActivity.Companion;
                activity.finish();
                return;
            }
            case 6: {
                QuestFragment fragment = (QuestFragment) obj;
                // The quest, hint and rewards kinds go back through their view model's navigation.
                fragment.getViewModel().navigateBack();
                return;
            }
            case 7: {
                QuestHintDialogFragment fragment = (QuestHintDialogFragment) obj;
                fragment.getViewModel().navigateBack();
                return;
            }
            case 8: {
                QuestRewardsFragment fragment = (QuestRewardsFragment) obj;
                fragment.getViewModel().navigateBack();
                return;
            }
            case 9: {
                SettingsFragment fragment = (SettingsFragment) obj;
                // Kinds 9 and 10 pass the click to their own view model's onActionClick, and the
                // view model decides the response.
                fragment.getViewModel().onActionClick();
                return;
            }
            case 10: {
                SettingsLanguageFragment fragment = (SettingsLanguageFragment) obj;
                fragment.getViewModel().onActionClick();
                return;
            }
            case 11: {
                SockToSockFinishActivity activity = (SockToSockFinishActivity) obj;
                SockToSockFinishActivity.Companion companion = SockToSockFinishActivity.Companion;
                activity.finish();
                return;
            }
            case 13: {
                StatisticsSubscriptionFragment fragment = (StatisticsSubscriptionFragment) obj;
                // Each click wraps Unit in a new Event, so two clicks push two distinct values
                // into the button click stream.
                fragment.getViewModel().getButtonClickEvent().setValue(new Event<>(unit));
                return;
            }
            case 14: {
                StreakActivity activity = (StreakActivity) obj;
                StreakActivity.Companion companion = StreakActivity.Companion;
                StreakViewModel viewModel = activity.getViewModel();
                // Logs ClickBackStreak and then sets Unit on the refresh trigger. Despite the
                // event's name, this case neither finishes the activity nor presses back.
                viewModel.trackEvent(MonitoringEvent.ClickBackStreak.INSTANCE);
                viewModel.getRefreshTrigger().setValue(unit);
                return;
            }
            case 15: {
                StsTutorialBottomSheetFragment fragment = (StsTutorialBottomSheetFragment) obj;
                StsTutorialBottomSheetFragment.Companion companion = StsTutorialBottomSheetFragment.Companion;
                StsTutorialBottomSheetViewModel stsTutorialBottomSheetViewModel = fragment.getViewModel();
                // Logs StsTutorialContinue before pushing a new Event carrying Unit to the dismiss
                // stream, and reads the view model only once for both calls.
                stsTutorialBottomSheetViewModel.trackEvent(MonitoringEvent.StsTutorialContinue.INSTANCE);
                stsTutorialBottomSheetViewModel.getDismissEvent().setValue(new Event<>(unit));
                return;
            }
            case 16: {
                SubscriptionFragment fragment = (SubscriptionFragment) obj;
                // Passes the click to the subscription view model with no argument, and what the
                // button does is decided there.
                fragment.getViewModel().handleButtonClick();
                return;
            }
            case 17: {
                SudokuLevelsFragment fragment = (SudokuLevelsFragment) obj;
                SudokuLevelsFragment.Companion companion = SudokuLevelsFragment.Companion;
                // Same back press as kinds 1 and 18, with the same requirement that the fragment
                // is attached for requireActivity.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 18: {
                TableOfGrowLevelsFragment fragment = (TableOfGrowLevelsFragment) obj;
                TableOfGrowLevelsFragment.Companion companion = TableOfGrowLevelsFragment.Companion;
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 19: {
                Tutorial2048GameActivity activity = (Tutorial2048GameActivity) obj;
                // The activity owns its dispatcher, so unlike the fragment kinds there is no
                // attachment check before pressing back.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
