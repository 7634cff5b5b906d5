/*
 * Click handler for the exam preview screen, with the stored kind choosing the action. Kind 0
 * closes the activity, and kinds 1 to 3 set the view model's difficulty to easy, middle or hard.
 * Kinds 4 and 5 log a statistics click event and open the statistics screen. Kind 6 lowers the
 * question count and any other kind raises it; both counter actions keep the count between 5 and
 * 100 and show a short toast at a limit.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.exampreview.ExamPreviewActivity;
import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel;
import de.dralelia.multiplication.table.ui.statistics.ui.StatisticsActivity;

public final class ExamPreviewClickListener implements View.OnClickListener {
    public final byte kind;
    public final ExamPreviewActivity activity;

    public ExamPreviewClickListener(ExamPreviewActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View source) {
        byte kind = this.kind;
        ExamPreviewActivity examPreviewActivity = this.activity;
        switch (kind) {
            case 0: {
                ExamPreviewActivity.Companion companion = ExamPreviewActivity.Companion;
                examPreviewActivity.finish();
                return;
            }
            case 1: {
                ExamPreviewActivity.Companion companion = ExamPreviewActivity.Companion;
                ExamplePreviewViewModel viewModel = examPreviewActivity.getViewModel();
                // Kinds 1 to 3 differ only in the enum constant they write.
                ExamplePreviewViewModel.TestDifficulty difficulty = ExamplePreviewViewModel.TestDifficulty.EASY;
                // Null check only; an enum constant is never null, so this cannot fail.
                difficulty.getClass();
                // Writes the chosen difficulty into the view model's difficultyData; repeated taps
                // write the same value again.
                viewModel.difficultyData.setValue(difficulty);
                return;
            }
            case 2: {
                ExamPreviewActivity.Companion companion = ExamPreviewActivity.Companion;
                ExamplePreviewViewModel viewModel = examPreviewActivity.getViewModel();
                ExamplePreviewViewModel.TestDifficulty difficulty = ExamplePreviewViewModel.TestDifficulty.MIDDLE;
                difficulty.getClass();
                viewModel.difficultyData.setValue(difficulty);
                return;
            }
            case 3: {
                ExamPreviewActivity.Companion companion = ExamPreviewActivity.Companion;
                ExamplePreviewViewModel viewModel = examPreviewActivity.getViewModel();
                ExamplePreviewViewModel.TestDifficulty difficulty = ExamplePreviewViewModel.TestDifficulty.HARD;
                difficulty.getClass();
                viewModel.difficultyData.setValue(difficulty);
                return;
            }
            case 4: {
                ExamPreviewActivity.Companion companion = ExamPreviewActivity.Companion;
                AnalyticsEvent event = MonitoringEvent.ClickDetailedStatistics.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                // analytics is a static that may be unset; logging is then skipped, but the
                // statistics screen still opens.
                if (analytics != null) {
                    analytics.logEvent(event);
                }
                StatisticsActivity.Companion.getClass();
                StatisticsActivity.Companion.start(examPreviewActivity, null);
                return;
            }
            case 5: {
                ExamPreviewActivity.Companion companion = ExamPreviewActivity.Companion;
                // Kinds 4 and 5 differ only in which click event is logged: the button one or the
                // label one.
                AnalyticsEvent event = MonitoringEvent.ClickDetailedStatisticsLabel.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                if (analytics != null) {
                    analytics.logEvent(event);
                }
                StatisticsActivity.Companion.getClass();
                StatisticsActivity.Companion.start(examPreviewActivity, null);
                return;
            }
            case 6: {
                ExamPreviewActivity.Companion companion = ExamPreviewActivity.Companion;
                // Logged before the limit check, so a tap at the limit is still recorded as a
                // minus click.
                AnalyticsEvent event = MonitoringEvent.ClickMinusQuestionToTest.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                if (analytics != null) {
                    analytics.logEvent(event);
                }
                int questionCount = examPreviewActivity.questionCount;
                // 5 questions is the lower limit; show a hint instead of decreasing.
                if (questionCount == 5) {
                    String message = examPreviewActivity.getString(2132018132);
                    message.getClass();
                    // Cancelling the previous toast keeps repeated taps at a limit from stacking
                    // several hints; currentToast is shared by both counter actions.
                    Toast currentToast = examPreviewActivity.currentToast;
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(examPreviewActivity, message, 0);
                    toast.show();
                    // Kept so the next hint can cancel this one.
                    examPreviewActivity.currentToast = toast;
                } else {
                    // Example: count 10 becomes 9, is stored on the activity and shown as "9" in
                    // the counter text. Only the value 5 is rejected, so the count must already be
                    // at least 5 for the lower limit to hold.
                    questionCount--;
                    examPreviewActivity.questionCount = questionCount;
                    examPreviewActivity.getBinding().counterText.setText(String.valueOf(examPreviewActivity.questionCount));
                }
                return;
            }
            default: {
                ExamPreviewActivity.Companion companion = ExamPreviewActivity.Companion;
                // Likewise logged even when the count is already 100.
                AnalyticsEvent event = MonitoringEvent.ClickPlusQuestionToTest.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                if (analytics != null) {
                    analytics.logEvent(event);
                }
                int questionCount = examPreviewActivity.questionCount;
                // 100 questions is the upper limit; show a hint instead of increasing.
                if (questionCount == 100) {
                    String message = examPreviewActivity.getString(2132018065);
                    message.getClass();
                    Toast currentToast = examPreviewActivity.currentToast;
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    // Same short-toast handling as the minus button, sharing currentToast.
                    Toast toast = Toast.makeText(examPreviewActivity, message, 0);
                    toast.show();
                    examPreviewActivity.currentToast = toast;
                } else {
                    // Example: at 100 the hint is shown, while 99 becomes 100 and displays "100".
                    // Only equality is checked, so the upper limit relies on the count never being
                    // above 100 beforehand.
                    questionCount++;
                    examPreviewActivity.questionCount = questionCount;
                    examPreviewActivity.getBinding().counterText.setText(String.valueOf(examPreviewActivity.questionCount));
                }
                return;
            }
        }
    }
}
