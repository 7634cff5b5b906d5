/*
 * Supplies a value for the exam preview screen, with the kind byte picking which one. Kind 0
 * builds a statistics adapter from the activity's statistic items. Kind 1 and every other kind
 * look up a color resource on the activity and return it boxed as an Integer.
 */
package unnamed;

import de.dralelia.multiplication.table.ui.exampreview.ExamPreviewActivity;
import de.dralelia.multiplication.table.ui.exampreview.adapter.ExampleStatisticsAdapter;

import kotlin.jvm.functions.Function0;

public final class ExamPreviewProvider implements Function0 {
    public final ExamPreviewActivity activity;
    public final byte kind;

    public ExamPreviewProvider(ExamPreviewActivity examPreviewActivity, byte b) {
        this.kind = b;
        this.activity = examPreviewActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // color resource id
        int i;
        // Kind 1 and the default branch differ only in the resource id they pass to getColor.
        switch (this.kind) {
            case 0:
                ExamPreviewActivity.Companion companion = ExamPreviewActivity.Companion;
                return new ExampleStatisticsAdapter(this.activity.getStatisticItems());
            case 1:
                ExamPreviewActivity.Companion companion2 = ExamPreviewActivity.Companion;
                i = 2131099965;
                break;
            default:
                ExamPreviewActivity.Companion companion3 = ExamPreviewActivity.Companion;
                i = 2131099683;
                break;
        }
        // Context.getColor resolves the resource id to a packed ARGB int, which is boxed because
        // invoke returns Object.
        return Integer.valueOf(this.activity.getColor(i));
    }
}
