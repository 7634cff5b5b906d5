/*
 * Click handler for the exam preview screen that starts a test at the selected difficulty, either
 * directly through the view model or by posting a one-shot Event.
 */
package de.dralelia.multiplication.table.ui.exampreview;

import android.view.View;


import com.aldatra.utils.Event;


public final class ExamPreviewClickListener implements View.OnClickListener {
    public final ExamPreviewActivity activity;

    public ExamPreviewClickListener(ExamPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ExamplePreviewViewModel model = activity.getViewModel();
        ExamplePreviewViewModel.TestDifficulty difficulty = model.selectedDifficulty.getValue();
        // With no difficulty selected the click does nothing.
        if (difficulty != null) {
            // When true, the test starts at once and no event is posted; otherwise observers of
            // startTestEvent perform the start.
            if (model.startInBackground.getValue()) {
                model.onTestStart(difficulty);
                return;
            }
            model.startTestEvent.setValue(new Event<>(difficulty));
        }
    }
}
