package unnamed;

import android.view.ScaleGestureDetector;

import com.aldatra.courses.ui.course.CourseFragment;
import com.aldatra.courses.ui.course.CourseViewModel;
import com.aldatra.courses.ui.course.adapter.CourseLevelsAdapter;
import com.aldatra.utils.GestureListener;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction;
import de.dralelia.multiplication.table.config.ConfigRepository;
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayTutorialFragment;
import de.dralelia.multiplication.table.ui.brainover.gameplay.ZoomTutorialMarkAction;
import de.dralelia.multiplication.table.ui.courses.CoursesActivity;
import de.dralelia.multiplication.table.ui.courses.adapter.CoursesAdapter;
import de.dralelia.multiplication.table.ui.home.HomeViewModel;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog.ContourTutorialBottomSheetViewModel;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.DialogMathCrosswordOutOfLivesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of many unrelated actions, chosen by the variant byte. Each case casts the target to
 * its own type, so a target that doesn't match its variant throws ClassCastException on invoke.
 * The library and ad-SDK kinds of the decompiled class are left out; their bytes return null.
 */
public final class SwitchFunction0 implements Function0 {
    public final byte variant;
    public final Object target;

    public SwitchFunction0(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.variant;
        Object obj = this.target;
        switch (b) {
            case 2:
                ContourTutorialBottomSheetViewModel contourTutorialBottomSheetViewModel = (ContourTutorialBottomSheetViewModel) obj;
                return ConfigRepository.isNightMode(contourTutorialBottomSheetViewModel.getApplication());
            case 7:
                CourseViewModel courseViewModel = ((CourseFragment) obj).getViewModel();
                return new CourseLevelsAdapter(courseViewModel);
            case 8:
                return new CoursesAdapter(((CoursesActivity) obj).getViewModel());
            case 11:
                DialogMathCrosswordOutOfLivesViewModel dialogMathCrosswordOutOfLivesViewModel = (DialogMathCrosswordOutOfLivesViewModel) obj;
                return ConfigRepository.isNightMode(dialogMathCrosswordOutOfLivesViewModel.getApplication());
            case 14:
                GamePlayTutorialFragment gamePlayTutorialFragment = (GamePlayTutorialFragment) obj;
                return new ScaleGestureDetector(gamePlayTutorialFragment.requireContext(), new GestureListener(new ZoomTutorialMarkAction(gamePlayTutorialFragment)));
            case 16:
                ((HomeViewModel) obj).logMonitoringAction(MonitoringAction.GoogleUpdateInstallStarted.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The library and ad-SDK kinds are not part of the app.
                return null;
        }
    }
}
