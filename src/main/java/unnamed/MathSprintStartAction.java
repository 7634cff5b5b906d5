/*
 * Turns a difficulty button press into a no-argument action that passes the chosen
 * MathSprintDifficulty to the onStart callback. The constructor that is used picks the behaviour.
 * The one taking a view model records a start-click monitoring event first, while the two-argument
 * one only calls the callback.
 */
package unnamed;

import androidx.compose.ui.text.font.FontListFontFamily;

import com.aldatra.mathsprint.MathSprintDifficulty;
import com.aldatra.mathsprint.analytics.MonitoringEvent;
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel;
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyScreenKt;
import com.aldatra.mathsprint.ui.start.MathSprintDifficultyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MathSprintStartAction implements Function0 {
    public final MathSprintDifficulty difficulty;
    public final Function1 onStart;
    /**
     * Set only by the constructors: 0 adds monitoring, and 1 makes a plain callback.
     */
    public final byte caseId;

    public MathSprintStartAction(MathSprintDifficulty mathSprintDifficulty, Function1 function1) {
        this.caseId = 1;
        this.onStart = function1;
        this.difficulty = mathSprintDifficulty;
    }

    /**
     * This constructor sets caseId 0, so invoke tracks ClickMathSprintDifficultyStart before
     * calling onStart.
     */
    public MathSprintStartAction(MathSprintDifficultyViewModel viewModel, Function1 function1, MathSprintDifficulty mathSprintDifficulty) {
        this.caseId = 0;
        this.onStart = function1;
        this.difficulty = mathSprintDifficulty;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.caseId;
        FontListFontFamily fontListFontFamily = MathSprintDifficultyScreenKt.regularFontFamily;
        MathSprintDifficulty difficulty = this.difficulty;
        Function1 onStart = this.onStart;
        switch (b) {
            case 0:
                // Tracking comes before onStart, so the event is recorded even if the callback
                // throws or navigates away.
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintDifficultyStart.INSTANCE);
                onStart.invoke(difficulty);
                break;
            default:
                onStart.invoke(difficulty);
                break;
        }
        return Unit.INSTANCE;
    }
}
