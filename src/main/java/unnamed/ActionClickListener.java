package unnamed;

import ads_mobile_sdk.mq2;
import ads_mobile_sdk.nc3;
import ads_mobile_sdk.q12;
import ads_mobile_sdk.sq2;
import ads_mobile_sdk.yz0;

import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.aldatra.utils.Event;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.vungle.ads.NativeAd;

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
import kotlin.reflect.KProperty;

/**
 * One click listener per kind, 0 through 28. target must be the type its kind casts to, or the
 * click throws a ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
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
        // Any kind above 28, or any negative byte, falls to the default branch.
        switch (kind) {
            case 0:
                // Kinds 0, 2, 5, 12, 20 to 24 and 28 pass the target and the clicked view to the
                // library's own static handler; the other kinds ignore the view.
                MaxNativeAdView.c((MaxNativeAd) obj, view);
                return;
            case 1: {
                MoreExercisesFragment fragment = (MoreExercisesFragment) obj;
                MoreExercisesFragment.Companion companion = MoreExercisesFragment.Companion;
                // Kinds 1, 17, 18 and 19 go through the back-press dispatcher, while kinds 3, 4
                // and 11 call finish() directly. requireActivity() throws if the fragment is not
                // attached.
                fragment.requireActivity().getOnBackPressedDispatcher().d();
                return;
            }
            case 2:
                MoreOfferContainerView.e((MoreOfferContainerView) obj, view);
                return;
            case 3: {
                MultiplicationTableDetailsLearnActivity activity = (MultiplicationTableDetailsLearnActivity) obj;
                MultiplicationTableDetailsLearnActivity.Companion companion = MultiplicationTableDetailsLearnActivity.Companion;
                activity.finish();
                return;
            }
            case 4: {
                MultiplicationTableLearnActivity activity = (MultiplicationTableLearnActivity) obj;
                MultiplicationTableLearnActivity.Companion companion = MultiplicationTableLearnActivity.Companion;
                activity.finish();
                return;
            }
            case 5:
                NativeAd.a((NativeAd) obj, view);
                return;
            case 6: {
                KProperty[] properties = QuestFragment.viewBindingProperties;
                QuestFragment fragment = (QuestFragment) obj;
                // The quest, hint, rewards, settings and language kinds all delegate to their view
                // model's handleClick().
                fragment.viewModel().handleClick();
                return;
            }
            case 7: {
                QuestHintDialogFragment fragment = (QuestHintDialogFragment) obj;
                KProperty[] properties = QuestHintDialogFragment.delegatedProperties;
                ((QuestHintViewModel) fragment.viewModel.getValue()).handleClick();
                return;
            }
            case 8: {
                QuestRewardsFragment fragment = (QuestRewardsFragment) obj;
                KProperty[] properties = QuestRewardsFragment.delegatedProperties;
                fragment.viewModel().handleClick();
                return;
            }
            case 9: {
                KProperty[] properties = SettingsFragment.delegatedProperties;
                SettingsFragment fragment = (SettingsFragment) obj;
                fragment.viewModel().handleClick();
                return;
            }
            case 10: {
                KProperty[] properties = SettingsLanguageFragment.delegatedProperties;
                SettingsLanguageFragment fragment = (SettingsLanguageFragment) obj;
                fragment.viewModel().handleClick();
                return;
            }
            case 11: {
                SockToSockFinishActivity activity = (SockToSockFinishActivity) obj;
                SockToSockFinishActivity.Companion companion = SockToSockFinishActivity.Companion;
                activity.finish();
                return;
            }
            case 12:
                SoundImageView.b((SoundImageView) obj, view);
                return;
            case 13: {
                KProperty[] properties = StatisticsSubscriptionFragment.delegatedProperties;
                StatisticsSubscriptionFragment fragment = (StatisticsSubscriptionFragment) obj;
                // This kind posts Unit in a new Event to buttonClickEvent instead of calling a
                // handler method.
                fragment.viewModel().buttonClickEvent.j(new Event<>(unit));
                return;
            }
            case 14: {
                StreakActivity activity = (StreakActivity) obj;
                StreakActivity.Companion companion = StreakActivity.Companion;
                StreakViewModel viewModel = activity.getViewModel();
                // The event is tracked before refreshTrigger is posted.
                viewModel.trackEvent(MonitoringEvent.ClickBackStreak.INSTANCE);
                viewModel.refreshTrigger.j(new Event<>(unit));
                return;
            }
            case 15: {
                StsTutorialBottomSheetFragment fragment = (StsTutorialBottomSheetFragment) obj;
                StsTutorialBottomSheetFragment.Companion companion = StsTutorialBottomSheetFragment.companion;
                StsTutorialBottomSheetViewModel stsTutorialBottomSheetViewModel = (StsTutorialBottomSheetViewModel) fragment.viewModel.getValue();
                // Continue is tracked before dismissEvent is posted.
                stsTutorialBottomSheetViewModel.trackEvent(MonitoringEvent.StsTutorialContinue.INSTANCE);
                stsTutorialBottomSheetViewModel.dismissEvent.j(new Event<>(unit));
                return;
            }
            case 16: {
                SubscriptionFragment fragment = (SubscriptionFragment) obj;
                KProperty[] properties = SubscriptionFragment.delegatedProperties;
                // Subscription clicks use handleButtonClick(), not handleClick().
                fragment.viewModel().handleButtonClick();
                return;
            }
            case 17: {
                SudokuLevelsFragment fragment = (SudokuLevelsFragment) obj;
                SudokuLevelsFragment.Companion companion = SudokuLevelsFragment.Companion;
                fragment.requireActivity().getOnBackPressedDispatcher().d();
                return;
            }
            case 18: {
                TableOfGrowLevelsFragment fragment = (TableOfGrowLevelsFragment) obj;
                TableOfGrowLevelsFragment.Companion companion = TableOfGrowLevelsFragment.Companion;
                fragment.requireActivity().getOnBackPressedDispatcher().d();
                return;
            }
            case 19: {
                Tutorial2048GameActivity activity = (Tutorial2048GameActivity) obj;
                Tutorial2048GameActivity.Companion companion = Tutorial2048GameActivity.Companion;
                activity.getOnBackPressedDispatcher().d();
                return;
            }
            case 20:
                com.mbridge.msdk.config.dynamic.utils.image.c.e((ComponentImageView) obj, view);
                return;
            case 21:
                com.applovin.impl.f1.r((com.applovin.impl.f1) obj, view);
                return;
            case 22:
                com.vungle.ads.internal.ui.view.k.a((com.vungle.ads.internal.o1) obj, view);
                return;
            case 23:
                com.vungle.ads.internal.ui.view.m.a((com.vungle.ads.internal.ui.view.m) obj, view);
                return;
            case 24:
                com.applovin.impl.p1.c((com.applovin.impl.p1) obj, view);
                return;
            case 25:
                ((q12) obj).a(true);
                return;
            case 26: {
                mq2 action = (mq2) obj;
                int value = sq2.l;
                action.invoke();
                return;
            }
            case 27:
                ((nc3) obj).g.set(true);
                return;
            case 28:
                com.applovin.impl.y1.Z((com.applovin.impl.y1) obj, view);
                return;
            default: {
                // Every unmatched kind casts target to yz0, so passing any other type with an
                // unknown kind throws.
                yz0 controller = (yz0) obj;
                KProperty[] properties = yz0.E;
                controller.a(ads_mobile_sdk.xy.CLOSE_BUTTON);
                return;
            }
        }
    }
}
