/*
 * Deferred action on a course screen. When run, kind 0 asks the fragment's view model to navigate
 * with a fixed action id. Any other kind pushes a fresh Event wrapping Unit into the view model's
 * eventLiveData.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;

import com.aldatra.courses.ui.course.CourseFragment;
import com.aldatra.utils.Event;

import kotlin.Unit;

public final class CourseNavigationTask implements Runnable {
    public final byte kind;
    public final CourseFragment fragment;

    public CourseNavigationTask(CourseFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        CourseFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // The isAdded check makes a run that arrives after the fragment is detached do
                    // nothing, instead of touching its view model.
                    if (fragment.isAdded()) {
                        fragment.getViewModel().navigate(new ActionOnlyNavDirections(2131361864));
                    }
                    return;
                }
            default:
                {
                    if (fragment.isAdded()) {
                        // LiveData.setValue must be called on the main thread, so this branch has
                        // to run there.
                        fragment.getViewModel().eventLiveData.setValue(new Event<>(Unit.INSTANCE));
                    }
                    return;
                }
        }
    }
}
