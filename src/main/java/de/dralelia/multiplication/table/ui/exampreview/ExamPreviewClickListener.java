package de.dralelia.multiplication.table.ui.exampreview;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.aldatra.utils.Event;

import kotlinx.coroutines.BuildersKt;

public final class ExamPreviewClickListener implements View.OnClickListener {
    public final ExamPreviewActivity activity;

    public ExamPreviewClickListener(ExamPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens without a selected difficulty. startInBackground must be non-null or
     * unboxing throws. The return keeps the background start and startTestEvent from both firing.
     */
    @Override
    public final void onClick(View view) {
        ExamPreviewActivity.Companion companion = ExamPreviewActivity.Companion;
        ExamplePreviewViewModel model = activity.getViewModel();
        ExamplePreviewViewModel.TestDifficulty difficulty =
                (ExamplePreviewViewModel.TestDifficulty) model.selectedDifficulty.d();
        if (difficulty != null) {
            if ((Boolean) model.startInBackground.getValue()) {
                BuildersKt.d(ViewModelKt.a(model), null, null,
                        new ExamplePreviewViewModel$onTestStart$1$1(model, difficulty, null), 3);
                return;
            }
            model.startTestEvent.j(new Event<>(difficulty));
        }
    }
}
