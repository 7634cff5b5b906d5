/*
 * Function0 that yields a value for FeedbackActivity by kind: kinds 0 and 1 read string extras
 * from the activity's current Intent, and any other kind builds a ViewModel factory.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import com.aldatra.feedback.ui.FeedbackActivity;
import com.aldatra.feedback.ui.FeedbackActivityViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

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
                // getStringExtra returns null when the extra is missing, so callers of kinds 0 and
                // 1 must accept null.
                return feedbackActivity.getIntent().getStringExtra("extra_feedback_address");
            case 1:
                return feedbackActivity.getIntent().getStringExtra("extra_feedback_level_name");
            default:
                // A new factory is built on each call; its single initializer ignores the
                // CreationExtras and constructs FeedbackActivityViewModel with no arguments.
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                Function1<CreationExtras, FeedbackActivityViewModel> viewModelInitializer = extras -> new FeedbackActivityViewModel();
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(FeedbackActivityViewModel.class), viewModelInitializer);
                return initializerViewModelFactoryBuilder.build();
        }
    }
}
