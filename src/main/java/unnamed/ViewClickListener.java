/*
 * One click listener class serves several screens: the mode byte picks which screen the target
 * object belongs to and what the click does there. Each case casts the target to its expected
 * type, so a target that does not match its mode throws ClassCastException. Most cases close the
 * screen by finishing an activity, some of them after recording a monitoring event. The two
 * tutorial sheets instead track a continue event and set their dismiss event, and the home case
 * logs an analytics event and opens the ad-disabling screen. Every mode without a case of its own,
 * not just one value, falls into the crossword tutorial branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;
import com.aldatra.blockpuzzle.BlockPuzzle;
import com.aldatra.blockpuzzle.ui.lobby.LobbyFragment;
import com.aldatra.blockpuzzle.ui.lobby.LobbyViewModel;
import com.aldatra.courses.ui.subscription.CourseSubscriptionFragment;
import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivity;
import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.analytics.monitoring.Screen;
import de.dralelia.multiplication.table.ui.adsdisabling.DisableAdsActivity;
import de.dralelia.multiplication.table.ui.courses.CoursesActivity;
import de.dralelia.multiplication.table.ui.home.HomeActivity;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog.ContourTutorialBottomSheetFragment;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog.ContourTutorialBottomSheetViewModel;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.finish.ContourFinishActivity;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.MathCrosswordTutorialBottomSheetFragment;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.MathCrosswordTutorialBottomSheetViewModel;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish.MathCrosswordFinishActivity;


import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class ViewClickListener implements View.OnClickListener {

    public final byte mode;
    /**
     * Activity or fragment that the click acts on; its type must match the mode.
     */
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
            case 13:
                {
                    ContourFinishActivity activity = (ContourFinishActivity) target;
                    ContourFinishActivity.Companion companion = ContourFinishActivity.Companion;
                    // The event is tracked first and the activity is finished after, and the click
                    // performs no navigation beyond closing this activity.
                    activity.getViewModel().trackEvent(MonitoringEvent.ClickContourFinishHome.INSTANCE);
                    activity.finish();
                    return;
                }
            case 14:
                {
                    ContourTutorialBottomSheetFragment fragment = (ContourTutorialBottomSheetFragment) target;
                    ContourTutorialBottomSheetFragment.Companion companion = ContourTutorialBottomSheetFragment.Companion;
                    ContourTutorialBottomSheetViewModel viewModel = fragment.getTutorialViewModel();
                    viewModel.trackEvent(MonitoringEvent.ContourTutorialContinue.INSTANCE);
                    // A new Event wrapping Unit is set on each click rather than reusing one, so
                    // every click produces a distinct value.
                    viewModel.getDismissEvent().setValue(new Event<>(unit));
                    return;
                }
            case 17:
                {
                    CourseSubscriptionFragment fragment = (CourseSubscriptionFragment) target;
                    // The click is passed on to the view model, which decides what the button
                    // does.
                    fragment.getViewModel().onButtonClicked();
                    return;
                }
            case 18:
                {
                    CoursesActivity activity = (CoursesActivity) target;
                    CoursesActivity.Companion companion = CoursesActivity.Companion;
                    // Closing the courses screen records no event, unlike the finish screens.
                    activity.finish();
                    return;
                }
            case 23:
                {
                    HomeActivity activity = (HomeActivity) target;
                    HomeActivity.Companion companion = HomeActivity.Companion;
                    // DISABLE_ADS is a shared static value, so setScreen and setType change it for
                    // every other user of that event too.
                    de.dralelia.multiplication.table.analytics.monitoring.Event event = de.dralelia.multiplication.table.analytics.monitoring.Event.DISABLE_ADS;
                    event.setScreen(Screen.HOME);
                    event.setType("btn");
                    AnalyticsEvent analyticsEvent = new MonitoringEvent.ClickHomeDisableAds(event, MapsKt.emptyMap()).toAnalyticsEvent();
                    Analytics analytics = AnalyticsManager.analytics;
                    // When the static analytics instance is null the event is dropped, but the
                    // ad-disabling screen still opens.
                    if (analytics != null) {
                        analytics.logEvent(analyticsEvent);
                    }
                    Intent intent = DisableAdsActivity.Companion.createIntent(activity, false, false);
                    activity.startActivity(intent);
                    return;
                }
            case 26:
                {
                    LobbyFragment fragment = (LobbyFragment)target;
                    LobbyViewModel viewModel = (LobbyViewModel)fragment.viewModel.getValue();
                    // The block puzzle logs through its own logEvent with its own MonitoringEvent
                    // type, which is separate from the app's MonitoringEvent used in the other
                    // cases.
                    BlockPuzzle.logEvent(com.aldatra.blockpuzzle.analytics.MonitoringEvent.ClickBlockPuzzleClose.INSTANCE);
                    // Closes the activity hosting the fragment, not just the fragment;
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached.
                    fragment.requireActivity().finish();
                    return;
                }
            case 27:
                {
                    LocalDebugConfigActivity activity = (LocalDebugConfigActivity)target;
                    activity.finish();
                    return;
                }
            case 28:
                {
                    MathCrosswordFinishActivity activity = (MathCrosswordFinishActivity)target;
                    MathCrosswordFinishActivity.Companion companion = MathCrosswordFinishActivity.Companion;
                    activity.getViewModel().trackEvent(MonitoringEvent.ClickMathCrosswordFinishHome.INSTANCE);
                    activity.finish();
                    return;
                }
            // Every mode other than the eight handled above, for example 0 or 29, lands here and
            // expects a crossword tutorial sheet.
            default:
                {
                    MathCrosswordTutorialBottomSheetFragment fragment = (MathCrosswordTutorialBottomSheetFragment)target;
                    MathCrosswordTutorialBottomSheetFragment.Companion companion = MathCrosswordTutorialBottomSheetFragment.Companion;
                    MathCrosswordTutorialBottomSheetViewModel viewModel = fragment.getViewModel();
                    viewModel.trackEvent(MonitoringEvent.MathCrosswordTutorialContinue.INSTANCE);
                    viewModel.getDismissEvent().setValue(new Event<>(unit));
                    return;
                }
        }
    }
}
