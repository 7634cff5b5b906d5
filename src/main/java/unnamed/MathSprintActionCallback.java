/*
 * Wraps a zero-argument action and always returns Unit. For some type values it records a math
 * sprint monitoring event before the action runs. Types 2 to 4 cover the add-life choices (reward,
 * restart, close), 5 to 7 the same choices for add-time, and 8 and 9 the finish screen's restart
 * and next. The events go through a static trackMonitoring call, so no view model instance is
 * needed when invoke runs.
 */
package unnamed;

import com.aldatra.mathsprint.analytics.MonitoringEvent;
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs action in a way chosen by type. 2 to 9 record a monitoring event first, and any other value
 * just runs it.
 */
public final class MathSprintActionCallback implements Function0 {
    /**
     * Besides 2 to 9, every value, such as 0, 1 or 10, only runs the action.
     */
    public final byte type;
    public final Function0 action;

    /**
     * Gives the same result as the two-argument constructor: only the action and the type are
     * stored.
     */
    public MathSprintActionCallback(MathSprintScreenViewModel mathSprintScreenViewModel, Function0 function0, byte type) {
        this.type = type;
        this.action = function0;
    }

    public MathSprintActionCallback(Function0 function0, byte type) {
        this.type = type;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        byte b = type;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = action;
        // The event is recorded before the action runs, so it is logged even if the action then
        // throws.
        switch (b) {
            case 2:
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintAddLifeReward.INSTANCE);
                function0.invoke();
                return unit;
            case 3:
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintAddLifeRestart.INSTANCE);
                function0.invoke();
                return unit;
            case 4:
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintAddLifeClose.INSTANCE);
                function0.invoke();
                return unit;
            case 5:
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintAddTimeReward.INSTANCE);
                function0.invoke();
                return unit;
            case 6:
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintAddTimeRestart.INSTANCE);
                function0.invoke();
                return unit;
            case 7:
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintAddTimeClose.INSTANCE);
                function0.invoke();
                return unit;
            case 8:
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintFinishRestart.INSTANCE);
                function0.invoke();
                return unit;
            case 9:
                MathSprintScreenViewModel.trackMonitoring(MonitoringEvent.ClickMathSprintFinishNext.INSTANCE);
                function0.invoke();
                return unit;
            // For example, type 0 runs the action without recording anything.
            default:
                function0.invoke();
                return unit;
        }
    }
}
