/*
 * Handles a click on one of the feedback screen's option buttons and moves the feedback flow
 * forward. It first logs a button-click analytics event tagged with the current step's class name
 * and the button index. It then reads the view model's currentStep again and decides from the step
 * and the index whether to switch to a new step or to record the button's text as the selected
 * option. The activity's view model is the shared state that all of these steps read and write.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.MutableLiveData;

import com.aldatra.analytics.Analytics;
import com.aldatra.feedback.analytics.Event;
import com.aldatra.feedback.analytics.MonitoringEvent;
import com.aldatra.feedback.analytics.Screen;
import com.aldatra.feedback.external.FeedbackExternalManager;
import com.aldatra.feedback.model.FeedbackStep;
import com.aldatra.feedback.ui.FeedbackActivity;
import com.aldatra.feedback.ui.FeedbackActivityViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FeedbackOptionClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final List buttons;
    /**
     * Position of the clicked button in buttons, and the value compared against 3 to decide
     * whether the flow advances.
     */
    public final int buttonIndex;

    public FeedbackOptionClickListener(FeedbackActivity feedbackActivity, int i, List list) {
        this.activity = feedbackActivity;
        this.buttonIndex = i;
        this.buttons = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackActivity feedbackActivity = this.activity;
        FeedbackStep feedbackStep = (FeedbackStep) feedbackActivity.getViewModel().currentStep.getValue();
        int index = this.buttonIndex;
        // When there is no current step or no analytics instance, logging is skipped, but the
        // navigation below still runs.
        if (feedbackStep != null) {
            Analytics analytics = FeedbackExternalManager.analytics;
            if (analytics != null) {
                String simpleName = feedbackStep.getClass().getSimpleName();
                Event event = Event.BUTTON_CLICK;
                // Both values are stored as strings; a click on index 2 in SelectIssue logs
                // step_name "SelectIssue" and button_index "2".
                Map map = MapsKt.mapOf(new Pair("step_name", simpleName), new Pair("button_index", String.valueOf(index)));
                Screen screen = Screen.FEEDBACK_SCREEN;
                event.setScreen(screen);
                event.prepare();
                analytics.logEvent(new MonitoringEvent.ClickFeedbackButton(event, map).toAnalyticsEvent());
            }
        }
        FeedbackActivityViewModel viewModel = feedbackActivity.getViewModel();
        // The text is read before the step check, and get throws IndexOutOfBoundsException if
        // index is not a valid position in buttons.
        String buttonText = ((Button) this.buttons.get(index)).getText().toString();
        MutableLiveData stepLiveData = viewModel.currentStep;
        FeedbackStep feedbackStep2 = (FeedbackStep) stepLiveData.getValue();
        if (feedbackStep2 == null) {
            return;
        }
        // Index 3 is the advancing choice: from General the step set is SelectIssue; from
        // SelectIssue or SelectDetails it is Submit.
        if (feedbackStep2.equals(FeedbackStep.General.INSTANCE) && index == 3) {
            stepLiveData.setValue(FeedbackStep.SelectIssue.INSTANCE);
            return;
        }
        if (feedbackStep2.equals(FeedbackStep.SelectIssue.INSTANCE)) {
            if (index == 3) {
                stepLiveData.setValue(FeedbackStep.Submit.INSTANCE);
                return;
            } else {
                // selectedIssueIndex is written before setValue, because LiveData's setValue
                // notifies active observers immediately on the main thread and they may read it.
                // For example, index 1 stores 1 and moves the flow to SelectDetails(1).
                viewModel.selectedIssueIndex = index;
                stepLiveData.setValue(new FeedbackStep.SelectDetails(index));
                return;
            }
        }
        if (feedbackStep2 instanceof FeedbackStep.SelectDetails && index == 3) {
            stepLiveData.setValue(FeedbackStep.Submit.INSTANCE);
            return;
        }
        // This is reached for General with an index other than 3, for SelectDetails with an index
        // other than 3, and for any other step such as Submit. In each of these cases the step
        // stays the same and only the button text is recorded.
        viewModel.selectedOption.setValue(buttonText);
    }
}
