package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import com.aldatra.feedback.ui.FeedbackActivity;
import com.aldatra.feedback.ui.FeedbackActivityViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Kinds 0 and 1 return an intent string extra, which is null when the extra is absent. Any other
 * kind returns a ViewModel factory.
 */
public final class FeedbackActivityExtrasProvider implements Function0 {
    public final byte kind;
    public final FeedbackActivity activity;

    public FeedbackActivityExtrasProvider(FeedbackActivity feedbackActivity, byte b) {
        this.kind = b;
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        FeedbackActivity feedbackActivity = activity;
        switch (b) {
            case 0:
                // This read of FeedbackActivity.stable does not affect the returned value.
                int i = FeedbackActivity.stable;
                return feedbackActivity.getIntent().getStringExtra("extra_feedback_address");
            case 1:
                int i2 = FeedbackActivity.stable;
                return feedbackActivity.getIntent().getStringExtra("extra_feedback_level_name");
            default:
                int i3 = FeedbackActivity.stable;
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                ActivityLambda viewModelInitializer = new ActivityLambda(feedbackActivity, (byte) 7);
                // The factory registers only FeedbackActivityViewModel. Asking it for any other
                // ViewModel class gets no initializer from this builder.
                initializerViewModelFactoryBuilder.a(Reflection.a(FeedbackActivityViewModel.class), viewModelInitializer);
                return initializerViewModelFactoryBuilder.b();
        }
    }
}
