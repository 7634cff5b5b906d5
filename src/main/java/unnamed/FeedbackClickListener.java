/*
 * Handles the click actions of FeedbackActivity, with one listener object per action code given to
 * the constructor. Every action first logs its MonitoringEvent if
 * FeedbackExternalManager.analytics is set. It then acts on the activity or its view model: it
 * closes the screen, goes back to detail selection, submits, opens the image picker, or removes
 * the first or second attached image. The back and remove actions post a new Event on
 * photosChanged after changing photoUris. The back action also sets currentStep.
 */
package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.aldatra.analytics.Analytics;
import com.aldatra.feedback.analytics.MonitoringEvent;
import com.aldatra.feedback.external.FeedbackExternalManager;
import com.aldatra.feedback.model.FeedbackStep;
import com.aldatra.feedback.ui.FeedbackActivity;
import com.aldatra.feedback.ui.FeedbackActivityViewModel;
import com.aldatra.utils.Event;

import kotlin.Unit;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 goes back, 2 submits, 3 adds an image, 4 removes the first image, and any other
     * value removes the second image.
     */
    public final byte action;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, byte b) {
        this.action = b;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        FeedbackActivity feedbackActivity = this.activity;
        switch (this.action) {
            case 0:
                Analytics analytics = FeedbackExternalManager.analytics;
                // Logging is optional; when analytics is null, the action still runs.
                if (analytics != null) {
                    analytics.logEvent(MonitoringEvent.ClickCloseFeedback.INSTANCE.toAnalyticsEvent());
                }
                feedbackActivity.finish();
                return;
            case 1:
                Analytics analytics2 = FeedbackExternalManager.analytics;
                if (analytics2 != null) {
                    analytics2.logEvent(MonitoringEvent.ClickBackFeedback.INSTANCE.toAnalyticsEvent());
                }
                FeedbackActivityViewModel viewModel = feedbackActivity.getViewModel();
                // Photos are cleared before the step changes, so the details step starts with no
                // attachments, and the event tells observers that the list changed.
                viewModel.photoUris.clear();
                viewModel.photosChanged.setValue(new Event(unit));
                // Goes back to the details step with the issue index that is already selected, so
                // the earlier choice is kept.
                viewModel.currentStep.setValue(new FeedbackStep.SelectDetails(viewModel.selectedIssueIndex));
                return;
            case 2:
                Analytics analytics3 = FeedbackExternalManager.analytics;
                if (analytics3 != null) {
                    analytics3.logEvent(MonitoringEvent.ClickSubmitFeedback.INSTANCE.toAnalyticsEvent());
                }
                // The listener adds no checks of its own; it builds the feedback and submits it
                // straight away through the activity.
                feedbackActivity.submitFeedback(feedbackActivity.buildFeedback(""));
                return;
            case 3:
                Analytics analytics4 = FeedbackExternalManager.analytics;
                if (analytics4 != null) {
                    analytics4.logEvent(MonitoringEvent.ClickAddImageFeedback.INSTANCE.toAnalyticsEvent());
                }
                // at most two images can be attached
                if (feedbackActivity.getViewModel().photoUris.size() != 2) {
                    // Only images can be chosen. Picked results come back through the launcher
                    // rather than here, so this branch posts no photosChanged event.
                    ActivityResultLauncher activityResultLauncher = feedbackActivity.pickMediaLauncher;
                    PickVisualMediaRequest pickVisualMediaRequest = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                    activityResultLauncher.launch(pickVisualMediaRequest);
                    return;
                }
                return;
            case 4:
                Analytics analytics5 = FeedbackExternalManager.analytics;
                if (analytics5 != null) {
                    analytics5.logEvent(MonitoringEvent.ClickRemoveImageFeedback.INSTANCE.toAnalyticsEvent());
                }
                FeedbackActivityViewModel viewModel2 = feedbackActivity.getViewModel();
                try {
                    // On an empty list this throws IndexOutOfBoundsException, which is swallowed.
                    // photosChanged therefore gets an event only when an image was actually
                    // removed.
                    viewModel2.photoUris.remove(0);
                    viewModel2.photosChanged.setValue(new Event(unit));
                    return;
                } catch (IndexOutOfBoundsException ignored) {
                    return;
                }
            default:
                // Logs the same remove event as action 4, so the analytics event alone does not
                // show which image was removed.
                Analytics analytics6 = FeedbackExternalManager.analytics;
                if (analytics6 != null) {
                    analytics6.logEvent(MonitoringEvent.ClickRemoveImageFeedback.INSTANCE.toAnalyticsEvent());
                }
                FeedbackActivityViewModel viewModel3 = feedbackActivity.getViewModel();
                try {
                    // Needs at least two images. With zero or one, nothing is removed and no
                    // photosChanged event is sent.
                    viewModel3.photoUris.remove(1);
                    viewModel3.photosChanged.setValue(new Event(unit));
                    return;
                } catch (IndexOutOfBoundsException ignored2) {
                    return;
                }
        }
    }
}
