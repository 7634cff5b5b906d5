/*
 * Click callback shared by the win and lose result dialogs: kind picks which of four monitoring
 * events is recorded, and then the captured dispatcher runs. Kinds 0 and 1 are the lose dialog's
 * home and close actions, 2 is the win dialog's home action, and any other value is the win
 * dialog's close action.
 */
package unnamed;

import androidx.compose.ui.text.font.FontListFontFamily;

import com.aldatra.mathsprint.analytics.MonitoringEvent;
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel;
import com.aldatra.mathsprint.ui.dialog.lose.MathSprintLoseDialogKt;
import com.aldatra.mathsprint.ui.dialog.win.MathSprintWinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogClickHandler2 implements Function0 {
    public final byte kind;
    public final Function0Dispatcher onClick;

    /**
     * Only the dispatcher and kind are kept; kind should be 0 to 3 so that each event matches its
     * button.
     */
    public DialogClickHandler2(MathSprintScreenViewModel model, Function0Dispatcher onClick, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Function0Dispatcher function0Dispatcher = this.onClick;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                FontListFontFamily fontListFontFamily = MathSprintLoseDialogKt.fontFamily;
                // Tracking runs before the dispatcher, so the click is recorded even if the
                // dispatched action throws.
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintLoseHome.INSTANCE);
                function0Dispatcher.invoke();
                return unit;
            case 1:
                FontListFontFamily fontListFontFamily2 = MathSprintLoseDialogKt.fontFamily;
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintLoseClose.INSTANCE);
                function0Dispatcher.invoke();
                return unit;
            case 2:
                FontListFontFamily fontListFontFamily3 = MathSprintWinDialogKt.fontFamily;
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintWinHome.INSTANCE);
                function0Dispatcher.invoke();
                return unit;
            // Kind 3 and any other unmatched byte end here; for example, kind 7 would be reported
            // as a win-dialog close.
            default:
                FontListFontFamily fontListFontFamily4 = MathSprintWinDialogKt.fontFamily;
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintWinClose.INSTANCE);
                function0Dispatcher.invoke();
                return unit;
        }
    }
}
