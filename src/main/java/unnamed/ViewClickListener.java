package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;
import com.aldatra.arena.ui.avatar.ArenaAvatarsFragment;
import com.aldatra.blockpuzzle.BlockPuzzle;
import com.aldatra.blockpuzzle.ui.lobby.LobbyFragment;
import com.aldatra.blockpuzzle.ui.lobby.LobbyViewModel;
import com.aldatra.courses.ui.course.CourseFragment;
import com.aldatra.courses.ui.level.CourseLevelFragment;
import com.aldatra.courses.ui.subscription.CourseSubscriptionFragment;
import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivity;
import com.aldatra.utils.AppUtils;
import com.aldatra.utils.Event;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.analytics.monitoring.Screen;
import de.dralelia.multiplication.table.ui.adsdisabling.DisableAdsActivity;
import de.dralelia.multiplication.table.ui.brainover.hint.HintDialogFragment;
import de.dralelia.multiplication.table.ui.brainover.hint.HintViewModel;
import de.dralelia.multiplication.table.ui.brainover.levels.LevelsFragment;
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.LevelsCompletedFragment;
import de.dralelia.multiplication.table.ui.brainover.promo.dialog.BrainOverPromoDialog;
import de.dralelia.multiplication.table.ui.courses.CoursesActivity;
import de.dralelia.multiplication.table.ui.crosspromo.DialogCrossPromo;
import de.dralelia.multiplication.table.ui.home.HomeActivity;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog.ContourTutorialBottomSheetFragment;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog.ContourTutorialBottomSheetViewModel;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.finish.ContourFinishActivity;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.MathCrosswordTutorialBottomSheetFragment;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.MathCrosswordTutorialBottomSheetViewModel;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish.MathCrosswordFinishActivity;
import de.dralelia.multiplication.table.ui.quest.ui.quest.list.EventQuestsAdapter;
import de.dralelia.multiplication.table.ui.rateus.DialogRateUs;
import de.dralelia.multiplication.table.utils.PreferenceUtils;

import java.util.Map;

import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * One click listener shared by many screens. The mode fixes the runtime type of target, so pairing
 * a mode with the wrong target throws ClassCastException on click. Any value above 28 reaches the
 * last branch.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final byte mode;
    public final Object target;

    public ViewClickListener(
            Object target,
            byte mode) {
        this.mode = mode;

        this.target = target;
    }

    public @Override void onClick(View view) {
        byte m = this.mode;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch(m) {
            case 0:
                {
                    ArenaAvatarsFragment fragment = (ArenaAvatarsFragment) target;
                    KProperty[] properties = ArenaAvatarsFragment.$$delegatedProperties;
                    fragment.getViewModel().onButtonClicked();
                    return;
                }
            case 1:
                {
                    BrainOverPromoDialog dialog = (BrainOverPromoDialog) target;
                    BrainOverPromoDialog.Companion companion = BrainOverPromoDialog.Companion;
                    // The close event depends on which promo the dialog shows. Logging is skipped
                    // while AnalyticsManager.analytics is null, but the dialog still closes.
                    if (dialog.isFindDifferencesPromo()) {
                        AnalyticsEvent event = MonitoringEvent.ClickFindDifferencesPromoClose.INSTANCE.toAnalyticsEvent();
                        Analytics analytics = AnalyticsManager.analytics;
                        if (analytics != null) {
                            analytics.logEvent(event);
                        }
                    } else {
                        AnalyticsEvent event = MonitoringEvent.ClickBrainOverPromoClose.INSTANCE.toAnalyticsEvent();
                        Analytics analytics = AnalyticsManager.analytics;
                        if (analytics != null) {
                            analytics.logEvent(event);
                        }
                    }
                    // This runs after logging, so the event is sent before the dialog goes away.
                    dialog.l0(false, false);
                    return;
                }
            // Cases 2 to 12 pass the component and the clicked view to that component's own static
            // handler.
            case 2:
                ComponentButton.b((ComponentButton)target, view);
                return;
            case 3:
                ComponentFrameLayout.b((ComponentFrameLayout)target, view);
                return;
            case 4:
                ComponentGridView.b((ComponentGridView)target, view);
                return;
            case 5:
                ComponentHorizontalScrollView.c((ComponentHorizontalScrollView)target, view);
                return;
            case 6:
                ComponentInduceClickView.b((ComponentInduceClickView)target, view);
                return;
            case 7:
                ComponentLinearLayout.e((ComponentLinearLayout)target, view);
                return;
            case 8:
                ComponentListView.b((ComponentListView)target, view);
                return;
            case 9:
                ComponentRelativeLayout.n((ComponentRelativeLayout)target, view);
                return;
            case 10:
                ComponentScrollView.b((ComponentScrollView)target, view);
                return;
            case 11:
                ComponentTextView.d((ComponentTextView)target, view);
                return;
            case 12:
                ComponentWebView.c((ComponentWebView)target, view);
                return;
            case 13:
                {
                    ContourFinishActivity activity = (ContourFinishActivity) target;
                    ContourFinishActivity.Companion companion = ContourFinishActivity.Companion;
                    // The event is tracked before finish so it is recorded while the activity is
                    // still running.
                    activity.getViewModel().trackEvent(MonitoringEvent.ClickContourFinishHome.INSTANCE);
                    activity.finish();
                    return;
                }
            case 14:
                {
                    ContourTutorialBottomSheetFragment fragment = (ContourTutorialBottomSheetFragment) target;
                    ContourTutorialBottomSheetFragment.Companion companion = ContourTutorialBottomSheetFragment.Companion;
                    ContourTutorialBottomSheetViewModel viewModel = (ContourTutorialBottomSheetViewModel) fragment.tutorialViewModel.getValue();
                    viewModel.trackEvent(MonitoringEvent.ContourTutorialContinue.INSTANCE);
                    // Dismissal is posted to dismissEvent, wrapped in an Event. The sheet itself
                    // is not closed here.
                    viewModel.dismissEvent.j(new Event<>(unit));
                    return;
                }
            case 15:
                {
                    CourseFragment fragment = (CourseFragment) target;
                    KProperty[] properties = CourseFragment.$$delegatedProperties;
                    fragment.getViewModel().onButtonClicked();
                    return;
                }
            case 16:
                {
                    CourseLevelFragment fragment = (CourseLevelFragment) target;
                    KProperty[] properties = CourseLevelFragment.$$delegatedProperties;
                    fragment.getViewModel().onButtonClicked();
                    return;
                }
            case 17:
                {
                    CourseSubscriptionFragment fragment = (CourseSubscriptionFragment) target;
                    KProperty[] properties = CourseSubscriptionFragment.$$delegatedProperties;
                    fragment.getViewModel().onButtonClicked();
                    return;
                }
            case 18:
                {
                    // This button only finishes the activity, with no analytics event.
                    CoursesActivity activity = (CoursesActivity) target;
                    CoursesActivity.Companion companion = CoursesActivity.Companion;
                    activity.finish();
                    return;
                }
            case 19:
                {
                    DialogCrossPromo dialog = (DialogCrossPromo) target;
                    DialogCrossPromo.Companion companion = DialogCrossPromo.Companion;
                    // Event.GET is a shared constant whose screen and type are set in place. Every
                    // click overwrites them before the analytics event is built.
                    de.dralelia.multiplication.table.analytics.monitoring.Event event = de.dralelia.multiplication.table.analytics.monitoring.Event.GET;
                    event.setScreen(Screen.CROSS_PROMO);
                    event.setType("btn");
                    AnalyticsEvent analyticsEvent = new MonitoringEvent.ClickDialogCrossPromoGet(event, null, 6).toAnalyticsEvent();
                    Analytics analytics = AnalyticsManager.analytics;
                    if (analytics != null) {
                        analytics.logEvent(analyticsEvent);
                    }
                    // The link opens and the dialog closes even when analytics is null.
                    Context context = view.getContext();
                    AppUtils.openUrl(context, "https://crosspromo.example/3EvT");
                    dialog.l0(false, false);
                    return;
                }
            case 20:
                {
                    DialogRateUs dialog = (DialogRateUs) target;
                    DialogRateUs.Companion companion = DialogRateUs.Companion;
                    // The current session count is sent as a string under count_sessions. For
                    // example, 7 sessions gives "7".
                    int sessions = PreferenceUtils.getSessionCount();
                    // RATE_LATER is a shared constant, mutated in place like GET above.
                    de.dralelia.multiplication.table.analytics.monitoring.Event event = de.dralelia.multiplication.table.analytics.monitoring.Event.RATE_LATER;
                    event.setScreen(Screen.RATE_US);
                    event.setType("btn");
                    String value = String.valueOf(sessions);
                    Map map = MapUtils.mapOf("count_sessions", value);
                    AnalyticsEvent analyticsEvent = new MonitoringEvent.ClickDialogRateUsLater(event, map, 4).toAnalyticsEvent();
                    Analytics analytics = AnalyticsManager.analytics;
                    if (analytics != null) {
                        analytics.logEvent(analyticsEvent);
                    }
                    dialog.l0(false, false);
                    return;
                }
            case 21:
                ((EventQuestsAdapter) target).viewModel.onButtonClicked();
                return;
            case 22:
                {
                    HintDialogFragment fragment = (HintDialogFragment) target;
                    KProperty[] properties = HintDialogFragment.$$delegatedProperties;
                    ((HintViewModel)fragment.viewModel.getValue()).onButtonClicked();
                    return;
                }
            case 23:
                {
                    HomeActivity activity = (HomeActivity) target;
                    HomeActivity.Companion companion = HomeActivity.Companion;
                    // DISABLE_ADS is mutated in place the same way before logging.
                    de.dralelia.multiplication.table.analytics.monitoring.Event event = de.dralelia.multiplication.table.analytics.monitoring.Event.DISABLE_ADS;
                    event.setScreen(Screen.HOME);
                    event.setType("btn");
                    AnalyticsEvent analyticsEvent = new MonitoringEvent.ClickHomeDisableAds(event, null, 6).toAnalyticsEvent();
                    Analytics analytics = AnalyticsManager.analytics;
                    if (analytics != null) {
                        analytics.logEvent(analyticsEvent);
                    }
                    int clinit = DisableAdsActivity.$r8$clinit;
                    // The ad-disabling screen is started after the click is logged, whether or not
                    // analytics is set.
                    Intent intent = DisableAdsActivity.Companion.createIntent(activity, false, false);
                    activity.startActivity(intent);
                    return;
                }
            case 24:
                {
                    LevelsCompletedFragment fragment = (LevelsCompletedFragment) target;
                    KProperty[] properties = LevelsCompletedFragment.$$delegatedProperties;
                    fragment.getLevelsCompletedViewModel().onButtonClicked();
                    return;
                }
            case 25:
                {
                    LevelsFragment fragment = (LevelsFragment) target;
                    KProperty[] properties = LevelsFragment.$$delegatedProperties;
                    fragment.getLevelsViewModel().onButtonClicked();
                    return;
                }
            case 26:
                {
                    LobbyFragment fragment = (LobbyFragment)target;
                    LobbyViewModel viewModel = (LobbyViewModel)fragment.viewModel.getValue();
                    // The close event is logged first. Then the whole host activity is finished,
                    // not just the fragment.
                    BlockPuzzle.trackEvent(com.aldatra.blockpuzzle.analytics.MonitoringEvent.ClickBlockPuzzleClose.INSTANCE);
                    fragment.requireActivity().finish();
                    return;
                }
            case 27:
                {
                    LocalDebugConfigActivity activity = (LocalDebugConfigActivity)target;
                    // The clicked view is passed on to the activity's static handler.
                    LocalDebugConfigActivity.handleClick(activity, view);
                    return;
                }
            case 28:
                {
                    MathCrosswordFinishActivity activity = (MathCrosswordFinishActivity)target;
                    MathCrosswordFinishActivity.Companion companion = MathCrosswordFinishActivity.Companion;
                    // The event is tracked before finish, as in the contour finish case.
                    activity.getViewModel().trackEvent(MonitoringEvent.ClickMathCrosswordFinishHome.INSTANCE);
                    activity.finish();
                    return;
                }
            // Modes 29 and up land here and run the same continue-and-dismiss flow as case 14.
            default:
                {
                    MathCrosswordTutorialBottomSheetFragment fragment = (MathCrosswordTutorialBottomSheetFragment)target;
                    MathCrosswordTutorialBottomSheetFragment.Companion companion = MathCrosswordTutorialBottomSheetFragment.Companion;
                    MathCrosswordTutorialBottomSheetViewModel viewModel = (MathCrosswordTutorialBottomSheetViewModel)fragment.viewModel.getValue();
                    viewModel.trackEvent(MonitoringEvent.MathCrosswordTutorialContinue.INSTANCE);
                    viewModel.dismissEvent.j(new Event<>(unit));
                    return;
                }
        }
    }
}
