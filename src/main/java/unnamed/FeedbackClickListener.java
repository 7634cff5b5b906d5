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

/**
 * One listener serves six buttons, chosen by action: 0 close, 1 back, 2 submit, 3 add image, 4
 * remove the first image, and any other value removes the second. Each case tracks its analytics
 * event first, and tracking is skipped when FeedbackExternalManager.analytics is null.
 */
public final class FeedbackClickListener implements View.OnClickListener {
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
                int i = FeedbackActivity.$stable;
                Analytics analytics = FeedbackExternalManager.analytics;
                if (analytics != null) {
                    analytics.track(MonitoringEvent.ClickCloseFeedback.INSTANCE.toEvent());
                }
                feedbackActivity.finish();
                return;
            case 1:
                int i2 = FeedbackActivity.$stable;
                Analytics analytics2 = FeedbackExternalManager.analytics;
                if (analytics2 != null) {
                    analytics2.track(MonitoringEvent.ClickBackFeedback.INSTANCE.toEvent());
                }
                FeedbackActivityViewModel viewModel = feedbackActivity.getViewModel();
                // Going back drops every attached image, then returns to the SelectDetails step
                // with the details the view model still holds.
                viewModel.images.clear();
                viewModel.step.j(new FeedbackStep.SelectDetails(viewModel.details));
                return;
            case 2:
                int i3 = FeedbackActivity.$stable;
                Analytics analytics3 = FeedbackExternalManager.analytics;
                if (analytics3 != null) {
                    analytics3.track(MonitoringEvent.ClickSubmitFeedback.INSTANCE.toEvent());
                }
                // The feedback is built with an empty string argument.
                feedbackActivity.submitFeedback(feedbackActivity.buildFeedback(""));
                return;
            case 3:
                int i4 = FeedbackActivity.$stable;
                Analytics analytics4 = FeedbackExternalManager.analytics;
                if (analytics4 != null) {
                    analytics4.track(MonitoringEvent.ClickAddImageFeedback.INSTANCE.toEvent());
                }
                // at most two images can be attached
                if (feedbackActivity.getViewModel().images.size() != 2) {
                    ActivityResultLauncher activityResultLauncher = feedbackActivity.pickMediaLauncher;
                    PickVisualMediaRequest.Builder builder = new PickVisualMediaRequest.Builder();
                    builder.a = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                    int maxItems = ActivityResultContracts.PickMultipleVisualMedia.Companion.a();
                    builder.a = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest pickVisualMediaRequest = new PickVisualMediaRequest();
                    pickVisualMediaRequest.a = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                    pickVisualMediaRequest.b = ActivityResultContracts.PickMultipleVisualMedia.Companion.a();
                    pickVisualMediaRequest.c = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
                    // Only the builder's final media type, ImageOnly, reaches the launched
                    // request. The type, count and tab written just above are replaced here.
                    ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = builder.a;
                    // Throws NullPointerException if the builder holds no media type.
                    mediaType.getClass();
                    pickVisualMediaRequest.a = mediaType;
                    // The count is the value returned by PickMultipleVisualMedia.Companion.a(),
                    // read before the request was built.
                    pickVisualMediaRequest.b = maxItems;
                    pickVisualMediaRequest.c = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
                    activityResultLauncher.launch(pickVisualMediaRequest);
                    return;
                }
                return;
            case 4:
                int i6 = FeedbackActivity.$stable;
                Analytics analytics5 = FeedbackExternalManager.analytics;
                if (analytics5 != null) {
                    analytics5.track(MonitoringEvent.ClickRemoveImageFeedback.INSTANCE.toEvent());
                }
                FeedbackActivityViewModel viewModel2 = feedbackActivity.getViewModel();
                try {
                    // On an empty list this throws IndexOutOfBoundsException, which is swallowed.
                    // imagesUpdated therefore gets an event only when an image was actually
                    // removed.
                    viewModel2.images.remove(0);
                    viewModel2.imagesUpdated.j(new Event(unit));
                    return;
                } catch (IndexOutOfBoundsException ignored) {
                    return;
                }
            default:
                int i7 = FeedbackActivity.$stable;
                Analytics analytics6 = FeedbackExternalManager.analytics;
                if (analytics6 != null) {
                    analytics6.track(MonitoringEvent.ClickRemoveImageFeedback.INSTANCE.toEvent());
                }
                FeedbackActivityViewModel viewModel3 = feedbackActivity.getViewModel();
                try {
                    // Needs at least two images. With zero or one, nothing is removed and no
                    // imagesUpdated event is sent.
                    viewModel3.images.remove(1);
                    viewModel3.imagesUpdated.j(new Event(unit));
                    return;
                } catch (IndexOutOfBoundsException ignored2) {
                    return;
                }
        }
    }
}
