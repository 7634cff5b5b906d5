/*
 * Click handler that forwards a tap, together with the level it was built for, to the adapter's
 * levelClickListener. Both variant branches make the same call, so the variant does not change
 * what a click does.
 */
package unnamed;

import android.view.View;

import com.aldatra.courses.model.ui.CourseLevelUiModel;
import com.aldatra.courses.ui.course.adapter.CourseLevelsAdapter;

public final class CourseLevelClickListener implements View.OnClickListener {
    public final byte variant;

    public final CourseLevelsAdapter adapter;
    public final CourseLevelUiModel level;

    public CourseLevelClickListener(CourseLevelsAdapter courseLevelsAdapter, CourseLevelUiModel courseLevelUiModel, byte variant) {
        this.variant = variant;
        this.adapter = courseLevelsAdapter;
        this.level = courseLevelUiModel;
    }

    @Override
    public final void onClick(View view) {

        switch (this.variant) {
            case 0:
                // The listener is read from the adapter when the click happens, not captured when
                // the handler is built.
                this.adapter.levelClickListener.onLevelClick(this.level);
                break;
            default:
                this.adapter.levelClickListener.onLevelClick(this.level);
                break;
        }
    }


}
